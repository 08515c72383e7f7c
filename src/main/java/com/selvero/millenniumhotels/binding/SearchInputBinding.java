/*
 * Serves as an abstract base binding that pairs a TextInputEditText search field with a
 * RecyclerView, holding a HotelSearchViewModel variable for its subclass.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchInputBinding extends ViewDataBinding {

    // views
    public final TextInputEditText searchField;
    public final RecyclerView recyclerView;
    // variables
    protected com.selvero.millenniumhotels.kotlin.dining.viewmodel.HotelSearchViewModel viewModel;

    /**
     * Stores both views as given; nothing is bound or listened to here.
     */
    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText searchField, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = searchField;
        this.recyclerView = recyclerView;
    }
}
