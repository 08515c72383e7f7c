/*
 * Serves as an abstract base binding holding a RatePlanViewModel variable for its subclass; the
 * constructor forwards the binding component, root and observable slot count to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    // variables
    protected com.selvero.millenniumhotels.viewmodel.RatePlanViewModel viewModel;

    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
