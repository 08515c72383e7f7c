/*
 * Abstract binding with no view fields, holding only a HotelListViewModel variable; the
 * constructor just hands component, root and observed-field count to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.HotelListViewModel;

public abstract class HotelBinding extends ViewDataBinding {

protected HotelListViewModel viewModel;

    protected HotelBinding(Object _bindingComponent, View _root,
         int _localFieldCount
       
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
