/*
 * Abstract base holding one view, rootView, and a protected TaskViewModel for concrete subclasses
 * to bind; the constructor only stores the view.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.TaskViewModel;

public abstract class HomeBinding2 extends ViewDataBinding {

    public final View rootView;

    protected TaskViewModel mViewModel;

    protected HomeBinding2(Object bindingComponent, View root, int localFieldCount, View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }
}
