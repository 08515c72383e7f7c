/*
 * Serves as an abstract base binding for a layout that holds a nested ConfirmButtonBinding2 and a
 * LinearLayout container, with an AppUpdateViewModel variable for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    // views
    public final ConfirmButtonBinding2 confirmButton;
    public final LinearLayout container;
    // variables
    protected com.selvero.millenniumhotels.register.AppUpdateViewModel viewModel;

    /**
     * Stores the nested button binding and the container as given; nothing is bound here.
     */
    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConfirmButtonBinding2 confirmButton, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
    }
}
