/*
 * Binds a layout whose only mapped view is the root FrameLayout and which has no expressions.
 * Setting the presenter variable changes nothing on screen, nothing is observed, and a bind pass
 * only clears the pending flag.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.managebooking.DiningRootPresenter;

public class HomeHeaderBinding extends FrameLayoutBinding {
    private static final IncludedLayouts EMPTY_INCLUDES = null;
    private static final SparseIntArray EMPTY_VIEW_IDS = null;

    private long dirtyFlags;

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, EMPTY_INCLUDES, EMPTY_VIEW_IDS));
    }

    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields there are no observables to register, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks that a bind is pending; executeBindings clears it without touching
            // any view.
            this.dirtyFlags = 2;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is claimed so that setting it reports success, but setPresenter does not
        // keep the value.
        if (3 != variableId) {
            return false;
        }
        setPresenter((DiningRootPresenter) variable);
        return true;
    }

    public void setPresenter(DiningRootPresenter Presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
