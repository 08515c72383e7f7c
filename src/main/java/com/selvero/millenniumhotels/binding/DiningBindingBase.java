/*
 * Abstract base binding that exposes an included confirm-button binding and holds a protected
 * ReceiptSubmitViewModel slot for subclasses to bind. The confirm button comes from the
 * constructor's last argument.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.dining.ui.ReceiptSubmitViewModel;

public abstract class DiningBindingBase extends ViewDataBinding {

    // views
    public final ConfirmButtonBinding2 confirmButton;

    // variables
    protected ReceiptSubmitViewModel diningViewModel;

    protected DiningBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View loginContainer, ConfirmButtonBinding2 loginConfirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        confirmButton = loginConfirmButton;
    }
}
