/*
 * Binds a view model's observable text to a title inside a clickable RelativeLayout, and sends
 * clicks on that layout to the view's reload method. Three dirty bits track the state: bit 1 for a
 * text change, bit 2 for a new view model and bit 4 for invalidateAll.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.HotelsOnMapViewModel;
import com.selvero.millenniumhotels.viewmodel.ReloadView;

public class RoomDetailButtonBinding extends SimpleContentBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts NO_INCLUDES = null;
    private static final SparseIntArray NO_VIEW_IDS = null;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final AppCompatTextView titleView;

    private boolean onChangeTitle(ObservableField<CharSequence> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only bit 4 attaches the click listener, so the listener is set on the first pass after
     * construction and again after each invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, the text field, so any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int i, Object p, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeTitle((ObservableField) p, i2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((HotelsOnMapViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 2 makes the next pass re-read getText and re-register slot 0 against the new model's
     * field.
     */
    public void setViewModel(HotelsOnMapViewModel viewModel) {
        this.contentModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Every click triggers a reload, whatever sourceId is, provided the model and its view are
     * both non-null.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        HotelsOnMapViewModel hotelsOnMapViewModel = this.contentModel;
        if (hotelsOnMapViewModel != null) {
            ReloadView retryView = hotelsOnMapViewModel.getView();
            if (retryView != null) {
                retryView.reload();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        ObservableField<CharSequence> observableValue;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotelsOnMapViewModel hotelsOnMapViewModel = this.contentModel;
        CharSequence charSequence = null;
        // 7 covers all three bits, so any change re-reads the text. A null model or field leaves
        // charSequence null, and that null is written to the title.
        if ((j & 7) != 0) {
            if (hotelsOnMapViewModel != null) {
                observableValue = hotelsOnMapViewModel.getText();
            } else {
                observableValue = null;
            }
            updateRegistration(0, observableValue);
            if (observableValue != null) {
                charSequence = observableValue.get();
            }
        }
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, charSequence);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private RoomDetailButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single registration slot used for the text field.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public RoomDetailButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The layout holds two bound views, the root and the title, and has no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, NO_INCLUDES, NO_VIEW_IDS));
    }
}
