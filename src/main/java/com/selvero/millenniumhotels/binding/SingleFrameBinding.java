/*
 * Binding for a layout that holds a single FrameLayout and has no binding expressions. It exposes
 * the frame as container and observes nothing. It accepts a LandingRootPresenter under variable id
 * 3 but never stores it, and executeBindings only clears the dirty flags.
 */
package com.selvero.millenniumhotels.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.managebooking.LandingRootPresenter;

public class SingleFrameBinding extends FrameBaseBinding  {

    // views with ids
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }


    @SuppressWarnings("ConstantConditions")
    public SingleFrameBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    @SuppressWarnings("ConstantConditions")
    private SingleFrameBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] views) {
        // localFieldCount is 0 because nothing is observed, and the one-slot views array holds the
        // root FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) views[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * With nothing to bind, a pass only clears the flags, which makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true for id 3 even though setViewModel discards the value, so callers see the
     * variable as accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.kotlin.home.managebooking.LandingRootPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LandingRootPresenter viewModel) {
        // no expression in the layout reads this variable
    }

    /**
     * No observables are registered, so no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
