/*
 * Binds a layout that has no binding expressions; its single mapped view is the root FrameLayout,
 * which goes to the superclass as frameContainer. The dirty flags only record whether the empty
 * pass has run yet.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class HomeItemBinding extends FrameContainerBinding {

    /**
     * There are no includes and no views found by id, so mapBindings fills one slot, the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public HomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observables are registered, so onFieldChange never receives a
        // change and returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit used; executeBindings just clears it, so
                // hasPendingBindings turns false after one pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 returns true even though setViewModel discards the value; any other id returns
        // false.
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.kotlin.home.managebooking.ProfileRootPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The layout binds nothing from the view model, so the value is ignored.
    public void setViewModel(com.selvero.millenniumhotels.kotlin.home.managebooking.ProfileRootPresenter ViewModel) {
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
