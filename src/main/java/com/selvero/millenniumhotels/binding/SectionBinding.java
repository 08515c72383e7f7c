/*
 * Abstract binding with no view fields, only a protected EmptyStatePresenter model field; the
 * constructor just forwards its arguments to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.EmptyStatePresenter;

public abstract class SectionBinding extends ViewDataBinding {

    protected EmptyStatePresenter sectionViewModel;

    protected SectionBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
