package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.SpinnerViewModel;
import com.selvero.millenniumhotels.views.SameSelectSpinner;

/**
 * Base binding exposing one spinner; subclasses must implement setViewModel to store the model and
 * schedule a rebind.
 */
public abstract class SpinnerBinding extends ViewDataBinding {
    public final SameSelectSpinner spinner;
    protected SpinnerViewModel model;

    public abstract void setViewModel(SpinnerViewModel viewModel);

    protected SpinnerBinding(Object DataBindingComponent, View root, int localFieldCount, SameSelectSpinner spinner) {
        super(DataBindingComponent, root, localFieldCount);
        this.spinner = spinner;
    }
}
