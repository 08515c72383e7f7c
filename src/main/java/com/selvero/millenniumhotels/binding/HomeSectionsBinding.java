/*
 * Abstract binding whose header and footer are nested ConfirmButtonBinding2 instances, with a
 * HomeViewModel2 variable; the constructor stores both once ViewDataBinding is set up.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeViewModel2;

public abstract class HomeSectionsBinding extends ViewDataBinding {

         public final ConfirmButtonBinding2 header;
         public final ConfirmButtonBinding2 footer;
/**
 * Starts null; no setter is declared in this class.
 */
protected HomeViewModel2 viewModel;

    protected HomeSectionsBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ,ConfirmButtonBinding2 header
        ,ConfirmButtonBinding2 footer
       
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.footer = footer;
    }

}
