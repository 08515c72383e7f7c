/*
 * Binds a two-view row, an image and a text label inside a clickable linear layout, to an
 * IconTitlePresenter using the data binding library. Observable changes and presenter swaps only
 * set bits in mDirtyFlags under a lock and request a rebind; executeBindings later takes and
 * clears those bits and touches only the views whose masks match. Bit 1 tracks the icon field
 * (observer slot 0), bit 2 the title field (slot 1), bit 4 the presenter itself and bit 8 a full
 * refresh. A click on the root row is routed through onItemClick to the presenter's ToolbarView.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.IconTitlePresenter;
import com.selvero.millenniumhotels.viewmodel.ToolbarView;

public class IconLabelBinding2 extends ViewModelBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback5;
    /**
     * Pending-change bitmask, read and written only while holding this object's lock; zero means
     * the views match the presenter.
     */
    private long mDirtyFlags;
    private final AppCompatImageView parentImageView;
    private final AppCompatTextView parentTextView;

    /**
     * Called for observer slot 0 and marks the icon as stale; a fieldId other than 0 is ignored
     * and reports no change.
     */
    private boolean onFirstTextChanged(ObservableField<String> iconField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the icon handler but for slot 1, so only the title text is refreshed on the next
     * pass.
     */
    private boolean onSecondTextChanged(ObservableField<String> titleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public IconLabelBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only bit that reattaches the click listener, and because it is part of
            // both the icon mask 13 and the title mask 14, it also forces both views to be
            // recomputed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The slot index is the one passed to updateRegistration in executeBindings: 0 is the icon
        // field and 1 is the title field.
        if (i == 0) {
            return onFirstTextChanged((ObservableField) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onSecondTextChanged((ObservableField) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only binding variable id 3 is accepted; any other id returns false and leaves the
        // presenter unchanged.
        if (3 != i) {
            return false;
        }
        setItem((IconTitlePresenter) obj);
        return true;
    }

    public void setItem(IconTitlePresenter iconTitlePresenter) {
        this.viewModel = iconTitlePresenter;
        synchronized (this) {
            // Bit 4 is in both value masks, so a new presenter re-reads both observables and moves
            // the slot registrations over to the new presenter's fields.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The presenter is read at click time, so a click does nothing while no presenter or no
        // ToolbarView is set.
        IconTitlePresenter iconTitlePresenter = this.viewModel;
        if (iconTitlePresenter != null) {
            ToolbarView toolbarView = iconTitlePresenter.getView();
            if (toolbarView != null) {
                toolbarView.setAction(iconTitlePresenter.getCurrentUrl());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared inside the lock, so changes that arrive during this
            // pass set fresh bits and cause another rebind.
            this.mDirtyFlags = 0;
        }
        IconTitlePresenter iconTitlePresenter = this.viewModel;
        int placeholderIcon = 0;
        String title = null;
        String iconUrl = null;
        // Mask 15 covers every bit; with none set, both values keep their null and 0 defaults and
        // none of the setters below run.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                ObservableField<String> iconField;
                if (iconTitlePresenter != null) {
                    iconField = iconTitlePresenter.getIconField();
                    placeholderIcon = iconTitlePresenter.getPlaceholderIcon();
                } else {
                    placeholderIcon = 0;
                    iconField = null;
                }
                // Re-registering slot 0 on every icon pass makes later changes to the current icon
                // field reach onFirstTextChanged; a null field clears the slot.
                updateRegistration(0, iconField);
                iconUrl = iconField != null ? iconField.get() : null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> titleField;
                if (iconTitlePresenter != null) {
                    titleField = iconTitlePresenter.getTitleField();
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
        }
        // Only a full invalidation sets bit 8, which happens once through the constructor, so the
        // listener is attached a single time.
        if ((8 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback5);
        }
        // Example: an icon change sets only bit 1; 1 & 13 is nonzero so the image reloads, while 1
        // & 14 is zero so the text is left alone.
        if ((13 & dirtyFlags) != 0) {
            com.selvero.millenniumhotels.utils.BindingAdapters.loadImageUrlOrResource(this.parentImageView, iconUrl, placeholderIcon);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.parentTextView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private IconLabelBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observer slots, matching the two cases handled by onFieldChange.
        super(dataBindingComponent, view, 2);
        // Starting at -1 marks every bit as dirty, and invalidateAll below then replaces it with
        // bit 8, which still reaches every mask.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.parentImageView = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
        this.parentTextView = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        // The id 1 is passed back to onItemClick as its first argument and is not read there.
        this.mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
