/*
 * Exposes the RecyclerView of a bound list layout and keeps a protected RestaurantListViewModel
 * slot for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import androidx.databinding.ViewDataBinding;

public abstract class DiningListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recycler;
    // variables
    protected com.selvero.millenniumhotels.kotlin.dining.viewmodel.RestaurantListViewModel viewModel;

    protected DiningListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recycler = recycler;
    }
}
