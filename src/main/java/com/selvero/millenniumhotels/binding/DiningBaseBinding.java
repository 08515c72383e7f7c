/*
 * Abstract binding with no view fields of its own, only a RestaurantItemViewModel slot for
 * subclasses to bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.dining.viewmodel.RestaurantItemViewModel;

public abstract class DiningBaseBinding extends ViewDataBinding {

    protected DiningBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    protected RestaurantItemViewModel viewModel;

}
