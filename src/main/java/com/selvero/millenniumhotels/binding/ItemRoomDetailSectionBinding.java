/*
 * Binds an EmptyStatePresenter to a three-view layout. The presenter's title field text goes into
 * the text view, and its message field text plus its placeholder resource go to
 * BindingAdapters.setIcon for the image view. Changes arrive as dirty bits: onFieldChange sets a
 * bit when an observed field fires, and setViewModel and invalidateAll set their own bits before
 * asking for a rebind. executeBindings then snapshots and clears the bits under the lock, re-reads
 * and re-registers only the fields whose bits are set, and pushes the results to the views.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.viewmodel.EmptyStatePresenter;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class ItemRoomDetailSectionBinding extends SectionBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with only the full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRootLayout;
    private final AppCompatImageView mIconImage;
    private final AppCompatTextView mTitleText;

    public ItemRoomDetailSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRoomDetailSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds the title field and slot 1 the message
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconImage = (AppCompatImageView) bindings[1];
        this.mIconImage.setTag(null);
        this.mTitleText = (AppCompatTextView) bindings[2];
        this.mTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs; nothing is lost, because 0x8 lies in both the title mask 0xd and
     * the icon mask 0xe, so the next pass rebinds both views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole ObservableField value, marks bit 0x1 and returns true;
     * any other id returns false, and the library then requests no rebind.
     */
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconText(ObservableField<String> IconText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIconText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((EmptyStatePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new presenter, or null, refreshes the title and the icon
     * together; notifyPropertyChanged(3) reports a change to variable id 3, the id setVariable
     * accepts.
     */
    public void setViewModel(EmptyStatePresenter ViewModel) {
        this.sectionViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EmptyStatePresenter ViewModel = this.sectionViewModel;
        int IconTextVISIBLEGONE = 0;
        String IconText = null;
        String TitleText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8 (title field changed, new presenter, full refresh) and 0xe is
            // 0x2|0x4|0x8. For example, if only the message field fires, the flags are 0x2, so
            // only the icon block below runs.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> TitleField = null;
                if ((ViewModel) != null) {
                    TitleField = ViewModel.getTitleField();
                }
                // Moves slot 0's listener onto the current field and drops any old one; a null
                // field only unregisters, and TitleText stays null, so the text view is cleared.
                updateRegistration(0, TitleField);

                if (TitleField != null) {
                    TitleText = TitleField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> IconField = null;
                if ((ViewModel) != null) {
                    IconField = ViewModel.getMessageField();
                    // With no presenter, setIcon receives a null text and resource 0.
                    IconTextVISIBLEGONE = ViewModel.getPlaceholderRes();
                }
                updateRegistration(1, IconField);

                if (IconField != null) {
                    IconText = IconField.get();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setIcon(this.mIconImage, IconText, IconTextVISIBLEGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, TitleText);
        }
    }


    /**
     * True while any bit is set, that is, between a change or a new presenter and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
