/*
 * Binding base for a layout with no exposed views; only a protected IconTitlePresenter slot is
 * kept, for subclasses to set and read.
 */
package com.selvero.millenniumhotels.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {

    // variables
    protected com.selvero.millenniumhotels.viewmodel.IconTitlePresenter viewModel;

    protected ViewModelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
            }
}
