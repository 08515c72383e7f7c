/*
 * Binds a country spinner row. After the base bind, if the binding is a SpinnerBindingBase and the
 * item is a RegisterPresenter, the spinner gets the presenter's country selection listener and
 * adapter.
 */
package com.selvero.millenniumhotels.register;

import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.binding.SpinnerBindingBase;
import com.selvero.millenniumhotels.booking.summary.PaymentViewHolder;

final class CountryPickerBinder extends PaymentViewHolder {
    public CountryPickerBinder(SpinnerBindingBase spinnerBindingBase) {
        super(spinnerBindingBase);
    }

    @Override
    public void bind(Object obj) {
        super.bind(obj);
        ViewDataBinding viewDataBinding = (ViewDataBinding) (!(this.binding instanceof SpinnerBindingBase) ? null : this.binding);
        // With any other binding or item type, only the base bind's effects remain.
        if (viewDataBinding != null && (obj instanceof RegisterPresenter)) {
            SpinnerBindingBase spinnerBindingBase = (SpinnerBindingBase) viewDataBinding;
            Spinner spinner = spinnerBindingBase.spinnerView;
            spinner.setOnItemSelectedListener(((RegisterPresenter) obj).getCountrySelectedListener());
            AppCompatSpinner appCompatSpinner = spinnerBindingBase.spinnerView;
            appCompatSpinner.setAdapter(((RegisterPresenter) obj).getCountryAdapter());
        }
    }
}
