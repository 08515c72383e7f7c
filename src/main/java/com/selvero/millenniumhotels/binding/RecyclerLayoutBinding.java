/*
 * Abstract binding for a form screen with an InputListenerRelativeLayout, a submit button, a list
 * and a toolbar that is itself a nested ConfirmButtonBinding2, bound to a RegisterPresenter. The
 * constructor stores the four references once ViewDataBinding is set up; the presenter starts null
 * and no setter is declared in this class.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.register.RegisterPresenter;
import com.selvero.millenniumhotels.views.InputListenerRelativeLayout;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

         public final InputListenerRelativeLayout inputLayout;
         public final Button submitButton;
         public final ConfirmButtonBinding2 toolbar;
         public final RecyclerView list;
protected RegisterPresenter viewModel;

    protected RecyclerLayoutBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ,InputListenerRelativeLayout inputLayout
        ,Button submitButton
        ,ConfirmButtonBinding2 toolbar
        ,RecyclerView list
       
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.list = list;
    }

}
