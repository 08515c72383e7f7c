/*
 * Binds a RegisterPresenter to a LinearLayout holding five included text-input layouts, each with
 * its own TextInputBinding. Setting the presenter, or invalidating, marks a bit. executeBindings
 * then reads the presenter's five TextInputViewModels, gives one to each cell, and always ends
 * with executeBindingsOn for every cell. A change reported by a cell sets only that cell's bit;
 * this does not reassign the models but still triggers the pass that runs the cells.
 * invalidateAll, hasPendingBindings and the final executeBindingsOn calls visit the cells in the
 * same order: three, four, two, five, one.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTextInputGroupBinding extends FiveCellBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x10 belong to the five cell slots (0 to 4 in onFieldChange), 0x20 to a new
     * presenter, and 0x40 to a full invalidation.
     */
    private long mDirtyFlags = -1l;
    static {
        // Six binding slots: the root LinearLayout at 0 and five includes of
        // view_text_input_kotlin at 1 to 5, all placed inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"view_text_input_kotlin", "view_text_input_kotlin", "view_text_input_kotlin", "view_text_input_kotlin", "view_text_input_kotlin"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.selvero.millenniumhotels.R.layout.view_text_input_kotlin, com.selvero.millenniumhotels.R.layout.view_text_input_kotlin, com.selvero.millenniumhotels.R.layout.view_text_input_kotlin, com.selvero.millenniumhotels.R.layout.view_text_input_kotlin, com.selvero.millenniumhotels.R.layout.view_text_input_kotlin});
        sViewsWithIds = null;
    }

    public ViewTextInputGroupBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTextInputGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, one per cell. The casts pass the five included bindings and the
        // container at index 0 to the superclass.
        super(bindingComponent, root, 5
            , (com.selvero.millenniumhotels.binding.TextInputBinding) bindings[5]
            , (com.selvero.millenniumhotels.binding.TextInputBinding) bindings[3]
            , (com.selvero.millenniumhotels.binding.TextInputBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.selvero.millenniumhotels.binding.TextInputBinding) bindings[2]
            , (com.selvero.millenniumhotels.binding.TextInputBinding) bindings[4]
            );
        // Makes this binding the parent of each cell, so their pending work is carried out by the
        // executeBindingsOn calls at the end of executeBindings.
        setContainedBinding(this.cellOne);
        setContainedBinding(this.cellTwo);
        setContainedBinding(this.cellThree);
        this.cellContainer.setTag(null);
        setContainedBinding(this.cellFour);
        setContainedBinding(this.cellFive);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own passes the 0x60 mask, so a full invalidation reassigns all five
                // models.
                mDirtyFlags = 0x40L;
        }
        // The cells are invalidated as well, so every input view is rebound, not only the model
        // assignment.
        cellThree.invalidateAll();
        cellFour.invalidateAll();
        cellTwo.invalidateAll();
        cellFive.invalidateAll();
        cellOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when it has dirty bits of its own or when any cell does;
        // the first match returns.
        if (cellThree.hasPendingBindings()) {
            return true;
        }
        if (cellFour.hasPendingBindings()) {
            return true;
        }
        if (cellTwo.hasPendingBindings()) {
            return true;
        }
        if (cellFive.hasPendingBindings()) {
            return true;
        }
        if (cellOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets one bit from 0x1 to 0x10 and returns true, which makes the base class
        // request a rebind. None of these bits is in the 0x60 mask.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInput((com.selvero.millenniumhotels.binding.TextInputBinding) object, fieldId);
            case 1 :
                return onChangeSecondInput((com.selvero.millenniumhotels.binding.TextInputBinding) object, fieldId);
            case 2 :
                return onChangeThirdInput((com.selvero.millenniumhotels.binding.TextInputBinding) object, fieldId);
            case 3 :
                return onChangeFourthInput((com.selvero.millenniumhotels.binding.TextInputBinding) object, fieldId);
            case 4 :
                return onChangeFifthInput((com.selvero.millenniumhotels.binding.TextInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFifthInput(com.selvero.millenniumhotels.binding.TextInputBinding fifthInput, int fieldId) {
        // Only field id 0 sets the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstInput(com.selvero.millenniumhotels.binding.TextInputBinding firstInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdInput(com.selvero.millenniumhotels.binding.TextInputBinding thirdInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInput(com.selvero.millenniumhotels.binding.TextInputBinding secondInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthInput(com.selvero.millenniumhotels.binding.TextInputBinding fourthInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false without touching the binding.
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.register.RegisterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selvero.millenniumhotels.register.RegisterPresenter ViewModel) {
        // Stores the presenter in the inherited cellModel field and sets 0x20, which passes the
        // 0x60 mask.
        this.cellModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a cell change during this pass sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvero.millenniumhotels.inputfield.TextInputViewModel viewModelConfirmPassword = null;
        com.selvero.millenniumhotels.inputfield.TextInputViewModel viewModelLastName = null;
        com.selvero.millenniumhotels.inputfield.TextInputViewModel viewModelPassword = null;
        com.selvero.millenniumhotels.inputfield.TextInputViewModel viewModelEmail = null;
        com.selvero.millenniumhotels.inputfield.TextInputViewModel viewModelFirstName = null;
        com.selvero.millenniumhotels.register.RegisterPresenter viewModel = cellModel;

        // With a null presenter the five locals stay null, and the block below gives null to every
        // cell.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {

                viewModelConfirmPassword = viewModel.getConfirmPassword();
                viewModelLastName = viewModel.getLastName();
                viewModelPassword = viewModel.getPassword();
                viewModelFirstName = viewModel.getFirstName();
                viewModelEmail = viewModel.getEmail();
        }

        // Example: a cell change alone gives bit 0x4. Since 0x4 & 0x60 is 0, the models are not
        // reassigned, but the five executeBindingsOn calls below still run.
        if ((dirtyFlags & 0x60L) != 0) {

            // Cell mapping, in the layout's order of the includes (slots 1 to 5): three to first
            // name, four to last name, two to email, five to password, one to confirm password.
            // Reordering these lines changes which field each cell edits.
            this.cellOne.setViewModel(viewModelConfirmPassword);
            this.cellTwo.setViewModel(viewModelEmail);
            this.cellThree.setViewModel(viewModelFirstName);
            this.cellFour.setViewModel(viewModelLastName);
            this.cellFive.setViewModel(viewModelPassword);
        }
        // Runs each cell's own pending bindings on every pass, in the same cell order as
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(this.cellThree);
        executeBindingsOn(this.cellFour);
        executeBindingsOn(this.cellTwo);
        executeBindingsOn(this.cellFive);
        executeBindingsOn(this.cellOne);
    }
}
