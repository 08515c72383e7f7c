/*
 * Abstract data-binding base for a layout built around one RecyclerView, holding a
 * ConfirmationListViewModel in viewModel for subclasses to bind the list from.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.booking.details.ConfirmationListViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ConfirmationListViewModel viewModel;

    /**
     * localFieldCount sizes ViewDataBinding's observable slots.
     */
    protected RecyclerViewBinding(Object dataBindingComponent, View root,
                                  int localFieldCount, RecyclerView recyclerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
