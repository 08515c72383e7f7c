/*
 * Serves as an abstract base binding with no view fields, holding only a HotelListViewModel
 * variable for its subclass to bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    // variables
    protected com.selvero.millenniumhotels.inputfield.HotelListViewModel viewModel;

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
