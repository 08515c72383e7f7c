/*
 * Binds a layout whose only mapped view is a FrameLayout root. No view takes a value from a
 * variable, so executeBindings only clears the pending bits, and setPresenter accepts a
 * ManageBookingRootPresenter without storing it.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.managebooking.ManageBookingRootPresenter;

public class HomeItemBinding2 extends FrameContainerBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Only invalidateAll sets a bit here, bit 2. hasPendingBindings stays true until the next
     * executeBindings clears it.
     */
    private long dirtyFlags;

    public void setPresenter(ManageBookingRootPresenter viewModel) {
    }

    private HomeItemBinding2(DataBindingComponent bindingComponent, View mRoot, Object[] bindings) {
        // Zero local field slots, since nothing is observed. The -1 set next is replaced by 2 in
        // invalidateAll.
        super(bindingComponent, mRoot, 0, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.frameContainer.setTag(null);

        setRootTag(mRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3 is taken, cast to ManageBookingRootPresenter; other ids return false.
        if (3 != variableId) {
            return false;
        }
        setPresenter((ManageBookingRootPresenter) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public HomeItemBinding2(DataBindingComponent bindingComponent, View mRoot) {
        this(bindingComponent, mRoot, mapBindings(bindingComponent, mRoot, 1, sIncludes, sViewsWithIds));
    }
}
