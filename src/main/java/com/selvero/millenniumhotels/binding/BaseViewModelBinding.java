/*
 * Abstract data-binding base that holds a SearchFormViewModel for its subclasses and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.SearchFormViewModel;

public abstract class BaseViewModelBinding extends ViewDataBinding {

    protected SearchFormViewModel mViewModel;

    protected BaseViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
