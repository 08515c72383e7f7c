/*
 * Binds a ConstraintLayout holding a checkbox, a label and a divider to a
 * ConfirmationItemViewModel. The label and checked observables use slots 0 and 1 with dirty bits
 * 0x1 and 0x2. setItemViewModel sets 0x4 and invalidateAll sets 0x8, and executeBindings copies
 * only the values whose bits are set. A click on the root hands the view model to its
 * ConfirmationSelectView.
 */
package com.selvero.millenniumhotels.binding;

public class ItemCheckBinding extends ItemCheckBindingBase implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View divider;
    private final androidx.appcompat.widget.AppCompatTextView labelText;
    // listeners
    private final android.view.View.OnClickListener callback;

    public ItemCheckBinding(androidx.databinding.DataBindingComponent bindings, android.view.View root) {
        // Maps 4 views: by the casts below, index 0 is the root, 1 the divider, 2 the label and 3
        // the checkbox.
        this(bindings, root, androidx.databinding.ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCheckBinding(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // Two observable slots, one each for the label and the checked state.
        super(bindings, root, 2
                , (androidx.appcompat.widget.AppCompatCheckBox) bindingComponents[3]
        );
        this.checkBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindingComponents[1];
        this.divider.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindingComponents[2];
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces pending bits; 0x8 is in every mask used below, so every
                // view is rewritten.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false without changing anything.
        if (3 == variableId) {
            setItemViewModel((com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 makes every read block below re-run against the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeItemViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelLabel(androidx.databinding.ObservableField<java.lang.CharSequence> itemViewModelLabel, int fieldId) {
        // Field id 0 means the observable's whole value changed. Slot 0 (label) maps to bit 0x1,
        // and slot 1 (checked) maps to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelChecked(androidx.databinding.ObservableBoolean itemViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel itemViewModel = mItemViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel.getView() != null
        boolean viewJavaLangObjectNull = false;
        // itemViewModel.getView()
        com.selvero.millenniumhotels.booking.details.ConfirmationSelectView view = null;

        // The view model is read once into a local. With no view model or view, the click does
        // nothing; otherwise the view model itself is passed to selectItem.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {

            view = itemViewModel.getView();

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.selectItem(itemViewModel);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableBoolean itemViewModelChecked1 = null;
        java.lang.CharSequence itemViewModelLabelJavaLangString = null;
        boolean itemViewModelChecked = false;
        int dividerVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc is only the view model bit and the invalidate bit, because isSelected() is a
                // plain getter with no registration. A change to it alone does not update the
                // divider until the view model is set again.
                if ((dirtyFlags & 0xcL) != 0) {
                    boolean itemViewModelIsSelected = false;
                    if (itemViewModel != null) {
                        itemViewModelIsSelected = itemViewModel.isSelected();
                    }
                    // remember which branch of the visibility condition was taken
                    if (itemViewModelIsSelected) {
                            dirtyFlags |= 0x20L;
                        dividerVisibility = 4;
                    } else {
                            dirtyFlags |= 0x10L;
                        dividerVisibility = 0;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> itemViewModelLabel = null;

                    if (itemViewModel != null) {
                        itemViewModelLabel = itemViewModel.getLabel();
                    }

                    // A null label observable drops slot 0's listener, and the label text is then
                    // set to null.
                    updateRegistration(0, itemViewModelLabel);

                    if (itemViewModelLabel != null) {
                        itemViewModelLabelJavaLangString = itemViewModelLabel.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (itemViewModel != null) {
                        itemViewModelChecked1 = itemViewModel.getChecked();
                    }

                    // With no view model, slot 1's listener is dropped and the checkbox is
                    // unchecked (false).
                    updateRegistration(1, itemViewModelChecked1);

                    if (itemViewModelChecked1 != null) {
                        itemViewModelChecked = itemViewModelChecked1.get();
                    }
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemViewModelChecked);
        }
        // The listener is attached only on a full invalidation; onItemClick reads the current view
        // model when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes use the same masks as the reads, so views whose values were not recomputed
            // keep their current state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemViewModelLabelJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
