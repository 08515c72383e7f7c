/*
 * Abstract binding base with no views of its own, holding a protected HotelsOnMapViewModel for a
 * subclass to bind from.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.HotelsOnMapViewModel;

public abstract class SimpleContentBinding extends ViewDataBinding {

    protected HotelsOnMapViewModel contentModel;

    protected SimpleContentBinding(Object DataBindingComponent, View root, int localFieldCount) {
        super(DataBindingComponent, root, localFieldCount);
    }
}
