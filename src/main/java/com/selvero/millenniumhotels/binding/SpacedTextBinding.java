/*
 * Binds a PickerItemViewModel to a LinearLayout container holding one TextView. The hint
 * observable supplies the text and is watched for changes. Six float getters supply the text's
 * line spacing and size and the container's four paddings, and these are read only when a new
 * model is set or everything is invalidated. dirtyFlags uses bit 1 for the hint, bit 2 for the
 * model and bit 4 for a full invalidation.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.register.PickerItemViewModel;

@SuppressWarnings("unchecked")
public class SpacedTextBinding extends TextListBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    private long dirtyFlags = -1;
    public SpacedTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEW_IDS));
    }
    /**
     * fieldId 0 means the hint observable itself changed, which sets bit 1; any other id is
     * ignored and returns false.
     */
    private boolean onChangeHintText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        // Bit 4 falls in both masks of executeBindings, so the next pass re-reads the hint and all
        // six floats.
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHintText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean varSet = true;
        // Only variable id 3 is accepted, and it must hold a PickerItemViewModel; other ids return
        // false.
        if (3 == variableId) {
            setInfo((PickerItemViewModel) variable);
        }
        else {
            varSet = false;
        }
        return varSet;
    }
    /**
     * Bit 2 triggers both the float reads and the text write; notifyPropertyChanged(3) reports the
     * variable change.
     */
    public void setInfo(PickerItemViewModel info) {
        this.viewModel = info;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickerItemViewModel viewModel = this.viewModel;
        // These 0.0F and null defaults are what reach the views when the model is null.
        float viewModelPaddingFloatViewModelRightPadding = 0.0F;
        float viewModelPaddingFloatViewModelLeftPadding = 0.0F;
        float viewModelPaddingFloatViewModelBottomPadding = 0.0F;
        float viewModelPaddingFloatViewModelTopPadding = 0.0F;
        float viewModelPaddingFloatViewModelLineSpace = 0.0F;
        float viewModelPaddingFloatViewModelTextSize = 0.0F;
        String viewModelHintText = null;
        // Any dirty bit re-registers local id 0 on the current hint observable and reads its
        // value. A hint change alone (flags 1) skips the float block, since 1 & 0x6 is 0.
        if (((dirtyFlags & 0x7L) != 0L)) {
            ObservableField<String> viewModel1 = (viewModel != null) ? viewModel.getHint() : null;
            this.updateRegistration(0, viewModel1);
            if (viewModel1 != null) {
                viewModelHintText = viewModel1.get();
            }
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                viewModelPaddingFloatViewModelRightPadding = viewModel.getRightPadding();
                viewModelPaddingFloatViewModelLeftPadding = viewModel.getLeftPadding();
                viewModelPaddingFloatViewModelTopPadding = viewModel.getTopPadding();
                viewModelPaddingFloatViewModelLineSpace = viewModel.getLineHeight();
                viewModelPaddingFloatViewModelTextSize = viewModel.getTextSize();
                viewModelPaddingFloatViewModelBottomPadding = viewModel.getBottomPadding();
            }
        }
        // Spacing, size and paddings are written only on a new model or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setLineSpacingExtra(this.valueText, viewModelPaddingFloatViewModelTopPadding);
            TextViewBindingAdapter.setTextSize(this.valueText, viewModelPaddingFloatViewModelTextSize);
            ViewBindingAdapter.setPaddingBottom(this.container, viewModelPaddingFloatViewModelLeftPadding);
            ViewBindingAdapter.setPaddingLeft(this.container, viewModelPaddingFloatViewModelRightPadding);
            ViewBindingAdapter.setPaddingRight(this.container, viewModelPaddingFloatViewModelBottomPadding);
            ViewBindingAdapter.setPaddingTop(this.container, viewModelPaddingFloatViewModelLineSpace);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelHintText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included rows, so only this binding's own flags count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    private SpacedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observable local id; slot 1 is the TextView and slot 0 is the container root.
        super(bindingComponent, root, 1, (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.valueText.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // No included layouts and no views are looked up by plain id.
        INCLUDES = null;
        SPARSE_VIEW_IDS = null;
    }
}
