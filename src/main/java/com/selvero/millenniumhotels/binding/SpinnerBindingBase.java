/*
 * Abstract base binding that exposes a SameSelectSpinner view and holds a protected
 * RegisterPresenter slot for a subclass to set and bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.register.RegisterPresenter;
import com.selvero.millenniumhotels.views.SameSelectSpinner;

public abstract class SpinnerBindingBase extends ViewDataBinding {

    // views
    public final SameSelectSpinner spinnerView;

    // variables
    protected RegisterPresenter spinnerViewModel;

    protected SpinnerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , SameSelectSpinner pickerSpinner) {
        // Forwards the count of observed fields to ViewDataBinding before keeping the spinner.
        super(_bindingComponent, _root, _localFieldCount);
        spinnerView = pickerSpinner;
    }
}
