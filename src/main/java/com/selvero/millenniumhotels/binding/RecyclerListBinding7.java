/*
 * Binds a layout whose root is a RecyclerView; it accepts a PointHistoryPresenter2 as variable 3
 * but binds nothing from it, so its binding pass does no view work.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.rewards.PointHistoryPresenter2;

public class RecyclerListBinding7 extends RecyclerBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;

    public RecyclerListBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }
    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int length) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding sets, and executeBindings simply clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = 3 == variableId;
        if (handled) {
            setViewModel((PointHistoryPresenter2) variable);
        }
        return handled;
    }
    // The layout binds nothing from the presenter, so it is not kept.
    public void setViewModel(PointHistoryPresenter2 presenter) {
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which leaves hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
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
    private RecyclerListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, and the single mapped view at index 0 is the root
        // RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
