/*
 * Abstract binding for a form row of three SameSelectSpinner widgets inside a LinearLayout, with a
 * RegisterPresenter slot for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.register.RegisterPresenter;
import com.selvero.millenniumhotels.views.SameSelectSpinner;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    public final SameSelectSpinner firstSpinner;
    public final SameSelectSpinner secondSpinner;
    public final SameSelectSpinner thirdSpinner;
    public final LinearLayout spinnerContainer;

    /**
     * Fields take positional names: phoneCodeSpinner becomes firstSpinner, monthSpinner becomes
     * secondSpinner, daySpinner becomes thirdSpinner, and formContainer becomes spinnerContainer.
     */
    protected SpinnerFormBinding(Object component, View root, int localFieldCount,
                                 SameSelectSpinner phoneCodeSpinner, LinearLayout formContainer,
                                 SameSelectSpinner monthSpinner, SameSelectSpinner daySpinner) {
        super(component, root, localFieldCount);
        this.firstSpinner = phoneCodeSpinner;
        this.spinnerContainer = formContainer;
        this.secondSpinner = monthSpinner;
        this.thirdSpinner = daySpinner;
    }

    protected RegisterPresenter viewModel;

}
