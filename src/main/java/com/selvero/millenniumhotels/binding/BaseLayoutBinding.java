/*
 * Abstract binding base with no views or variables; it only hands its component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    protected BaseLayoutBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
