/*
 * Binds a frame-container layout that observes nothing. It accepts a ViewModeHolder variable but
 * neither stores nor applies it, so executeBindings only clears the dirty flags. The flags serve
 * only to make hasPendingBindings report true from construction until the first pass.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.managebooking.ViewModeHolder;

public class FragmentContactRootBinding extends FrameBaseBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // data
    private long mDirtyFlags = -1L;



    public FragmentContactRootBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // The layout maps a single view, the container in slot 0.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int _localFieldId, final Object object, final int fieldId) {
        // The constructor passes a local field count of 0, so no field change can mark this
        // binding dirty.
        return false ;
    }

    public void setViewModeHolder(final ViewModeHolder _viewModeHolder) {
        // not used, ignore
    }

    @Override
    public void invalidateAll() {
         synchronized (this) {
                   // 0x2 is the only bit used; any non-zero value just marks the binding as
                   // pending.
                   mDirtyFlags = 0x2l;              }
         requestRebind();
     }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Id 3 is reported as set; any other id is reported as not set.
        if (3 ==  variableId) {
            setViewModeHolder((ViewModeHolder) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    protected void executeBindings() {
                // No view depends on data, so clearing the flags is all a pass does.
                synchronized(this) {
            mDirtyFlags = 0x0l;
        }
        }

    @Override
    public boolean hasPendingBindings() {
         synchronized (this) {
                 if (mDirtyFlags != 0) {
                     return true;
                 }
             }
         return false;
         }

    private FragmentContactRootBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // Slot 0 is the container view passed to the superclass.
        super(_bindingComponent, _root, 0, (FrameLayout)_bindings[0]);
        container.setTag((Object)null);
        this.setRootTag(_root);
        this.invalidateAll();
    }
}
