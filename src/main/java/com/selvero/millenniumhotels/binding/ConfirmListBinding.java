/*
 * Binds a layout holding a RecyclerView and an included confirm-button layout to a
 * LanguageListViewModel, passing the view model's confirmVM on to the included button binding.
 * setViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings
 * then takes and clears those bits under the lock. It gives the button a view model only when bit
 * 0x2 or 0x4 is set, and it always runs the button's own pending bindings at the end.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;

public class ConfirmListBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the included button binding at 1, and the
        // RecyclerView at 2, which is found by R.id.recycler because it carries no expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] {"view_confirm_button_kotlin"},
            new int[] {1},
            new int[] {R.layout.view_confirm_button_kotlin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    private final ConstraintLayout mboundView0;

    public ConfirmListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfirmListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers a single observable id, id 0, which is the included button binding
        // routed by onFieldChange.
        super(bindingComponent, root, 1
            , (com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Marking the button as contained means a rebind it asks for is scheduled through this
        // binding, and executeBindings runs it through executeBindingsOn.
        setContainedBinding(this.headerButton);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; mask 0x6 in executeBindings includes it, so the
                // next pass re-reads confirmVM even when no new view model was set.
                mDirtyFlags = 0x4L;
        }
        headerButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderButton((com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderButton(com.selvero.millenniumhotels.binding.ConfirmButtonBinding2 HeaderButton, int fieldId) {
        // Only fieldId 0, which is a whole-object change, sets bit 0x1; that bit lies outside mask
        // 0x6, so it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the id that setViewModel passes to notifyPropertyChanged; a value of another
        // non-null type throws ClassCastException in the cast.
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.kotlin.common.LanguageListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so any bit set while the
            // pass runs waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvero.millenniumhotels.inputfield.ButtonViewModel viewModelConfirmVM = null;
        com.selvero.millenniumhotels.kotlin.common.LanguageListViewModel viewModel = this.viewModel;

        // For example, after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // button gets the new confirmVM; with a null viewModel it gets null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmVM
                    viewModelConfirmVM = viewModel.getConfirmVM();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerButton.setViewModel(viewModelConfirmVM);
        }
        // This runs the button's pending bindings now, so a view model handed over above shows in
        // this same pass.
        executeBindingsOn(this.headerButton);
    }

    public void setViewModel(com.selvero.millenniumhotels.kotlin.common.LanguageListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, and requestRebind schedules the pass rather than
            // running it at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
