/*
 * Abstract data-binding base with no view fields of its own; it only carries a PolicyPresenter in
 * viewModel and passes its arguments on to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.policy.PolicyPresenter;

public abstract class ContentBinding extends ViewDataBinding {
    protected PolicyPresenter viewModel;

    protected ContentBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
