/*
 * Abstract base binding with no views of its own, holding a protected AmenityItemViewModel slot
 * that subclasses set and bind; the constructor only forwards its arguments.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.AmenityItemViewModel;

public abstract class ConfirmBindingBase extends ViewDataBinding {

    // variables
    protected AmenityItemViewModel confirmViewModel;

    protected ConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
