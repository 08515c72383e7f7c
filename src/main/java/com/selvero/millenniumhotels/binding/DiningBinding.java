/*
 * Abstract binding for a layout with three buttons and a GridLayout, exposed as public final
 * fields, and a protected ReceiptUploadPresenter field for the bound model. The constructor passes
 * the binding component, root view and observable slot count to ViewDataBinding before storing the
 * views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptUploadPresenter;

public abstract class DiningBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final GridLayout buttonGrid;
    public final AppCompatButton thirdButton;
    protected ReceiptUploadPresenter diningViewModel;

    protected DiningBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , GridLayout buttonGrid
        , AppCompatButton thirdButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.buttonGrid = buttonGrid;
        this.thirdButton = thirdButton;
    }
}
