/*
 * Exposes a list layout's recycler, container and title, plus a nested binding for an included
 * empty-state layout, and keeps a RoomDetailViewMode slot for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListLayoutBinding extends ViewDataBinding {

    /**
     * emptyState is the binding of an included layout, so its views are reached through it.
     */
    @NonNull
    public final com.selvero.millenniumhotels.binding.AbstractViewPagerBinding emptyState;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    protected com.selvero.millenniumhotels.viewmodel.RoomDetailViewMode viewModel;

    protected ListLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.selvero.millenniumhotels.binding.AbstractViewPagerBinding emptyState, androidx.recyclerview.widget.RecyclerView recycler, android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.emptyState = emptyState;
        this.recycler = recycler;
        this.container = container;
        this.titleText = titleText;
    }
}
