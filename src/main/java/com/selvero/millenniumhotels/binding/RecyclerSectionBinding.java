/*
 * Serves as an abstract base binding for a titled list section: a TextView title, a RecyclerView
 * and a nested ConfirmButtonBinding2, with a DateSelectPresenter variable for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    // views
    public final ConfirmButtonBinding2 confirmButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    // variables
    protected com.selvero.millenniumhotels.viewmodel.DateSelectPresenter viewModel;

    /**
     * Only stores the three parts. The button is a nested binding, so its views are reached
     * through confirmButton rather than directly.
     */
    protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConfirmButtonBinding2 confirmButton, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
