/*
 * Binds a checkbox row to a RegisterPresenter. The box's checked state mirrors the
 * ObservableBoolean from getEnabledFlag() in both directions, and the label shows
 * buildTermsText(). Setting the view model or invalidating sets bits in mDirtyFlags and requests a
 * rebind, and a change of the observed flag arrives through onFieldChange and sets its own bit.
 * executeBindings then takes and clears all bits under the lock and updates only the views those
 * bits touch, while user taps flow back through checkedChangeListener into the same flag.
 */
package com.selvero.millenniumhotels.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.register.RegisterPresenter;

public class CheckableItemBinding2 extends CheckBoxBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    // Inverse Binding Event Handlers
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEnabledFlag().get()
            boolean isChecked = checkBox.isChecked();
            // viewModel
            RegisterPresenter viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEnabledFlag()
            ObservableBoolean viewModelEnabledFlag = null;
            // viewModel.getEnabledFlag() != null
            boolean viewModelEnabledFlagJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEnabledFlag = viewModel.getEnabledFlag();

                viewModelEnabledFlagJavaLangObjectNull = (viewModelEnabledFlag) != (null);
                if (viewModelEnabledFlagJavaLangObjectNull) {

                    viewModelEnabledFlag.set(isChecked);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1;

    public CheckableItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The 3 is the size of the bindings array: index 0 the root layout, 1 the checkbox, 2 the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot, index 0, that executeBindings registers for
        // the enabled flag.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setCheckableViewModel((RegisterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckableViewModel(RegisterPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabledFlag(ObservableBoolean ViewModelEnabledFlag, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableBoolean reports on set, so only it marks the flag
            // dirty; returning true makes the binding schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change landing during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RegisterPresenter viewModel = mViewModel;
        // viewModel.getEnabledFlag().get()
        boolean viewModelEnabledFlagGet = false;
        // viewModel.getEnabledFlag()
        ObservableBoolean viewModelEnabledFlag = null;
        // viewModel != null ? viewModel.buildTermsText() : null
        SpannableStringBuilder viewModelBuildTermsText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.getEnabledFlag() : null
                viewModelEnabledFlag = (viewModel != null) ? (viewModel.getEnabledFlag()) : null;
                // Registering slot 0 on each pass moves the listener to the current flag, and a
                // null clears the slot so an old presenter's flag stops triggering rebinds.
                updateRegistration(0, viewModelEnabledFlag);

                // read viewModel.getEnabledFlag().get()
                viewModelEnabledFlagGet = (viewModelEnabledFlag != null) ? viewModelEnabledFlag.get() : false;

            // The terms text is rebuilt only for 0x2 or 0x4: a pure flag change gives 0x1, and 0x1
            // & 0x6 is 0, so buildTermsText is skipped and the label keeps its text.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.buildTermsText()
                viewModelBuildTermsText = viewModel.buildTermsText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelEnabledFlagGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since the same listener instance stays valid
            // across view model changes.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelBuildTermsText);
        }
    }

}
