/*
 * Binds a PaymentSuccessPresenter to a RelativeLayout that holds a RecyclerView and an included
 * confirm-button binding. Setting the presenter or invalidating marks dirty bits, and
 * executeBindings then passes the presenter's ButtonViewModel to the included binding and always
 * flushes that binding's pending work. No presenter field is observed; the only observable slot
 * belongs to the included binding.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.summary.PaymentSuccessPresenter;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public class RecyclerConfirmBinding extends AbstractListBinding {
    /**
     * The root (index 0) includes view_confirm_button_kotlin, whose binding becomes index 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;

    static {

        sIncludes.setIncludes(0, new String[]{"view_confirm_button_kotlin"}, new int[]{1}, new int[]{R.layout.view_confirm_button_kotlin});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id at index 2.
        sViewsWithIds.put(R.id.recycler, 2);
    }

    /**
     * Bit 0x1 is not in the 0x6 mask, so an included-button change only keeps hasPendingBindings
     * true, and the next pass just flushes the included binding.
     */
    private boolean onChangeIncludedButton(ConfirmButtonBinding2 includedButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any earlier bits and falls within the 0x6 mask, so the next pass
            // re-reads the button view model.
            mDirtyFlags = 0x4;
        }
        // The included binding is invalidated too, so its own views are redrawn in the same pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedButton(((ConfirmButtonBinding2) object), fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. The value is cast to PaymentSuccessPresenter and stored in
        // viewModel, and another type throws ClassCastException.
        if (3 == variableId) {
            setItem(((PaymentSuccessPresenter) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(PaymentSuccessPresenter item) {


        this.viewModel = item;
        synchronized (this) {

            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Executes the data binding's business logic, setting all its variables' values within the
     * appropriate views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }

        PaymentSuccessPresenter viewModel = this.viewModel;
        ButtonViewModel includedButtonViewModel = null;

        // 0x6 is the presenter bit 0x2 plus the invalidate bit 0x4. For example, setItem(p) sets
        // 0x2, reads p.getButtonViewModel() and hands it on; a null presenter hands on null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                includedButtonViewModel = viewModel.getButtonViewModel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedLayout.setViewModel(includedButtonViewModel);
        }
        // This runs on every pass, including one triggered only by bit 0x1, so the included
        // binding's pending work executes with its parent.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here, because executeBindings flushes it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public RecyclerConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root (0), the included binding (1) and the RecyclerView (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot (slot 0, the included binding), and the superclass receives
        // the included binding and the RecyclerView.
        super(bindingComponent, root, 1
                , ((ConfirmButtonBinding2) bindings[1])
                , ((RecyclerView) bindings[2]));
        setContainedBinding(this.includedLayout);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 0x4, requesting a full first pass.
        invalidateAll();
    }

    private long mDirtyFlags = -1;
}
