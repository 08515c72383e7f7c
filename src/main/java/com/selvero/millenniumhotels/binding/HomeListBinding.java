/*
 * Abstract binding for a layout with a list, an icon, a title and a background view, bound to an
 * AccountViewModel. The constructor stores the four views once ViewDataBinding is set up, and
 * binding the model is left to a subclass through setViewModel.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel;

public abstract class HomeListBinding extends ViewDataBinding {

         public final RecyclerView list;
         public final AppCompatImageView iconImage;
         public final AppCompatTextView titleText;
         public final View background;
protected AccountViewModel viewModel;

    protected HomeListBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ,View background
        ,RecyclerView list
        ,AppCompatTextView titleText
        ,AppCompatImageView iconImage
       
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.list = list;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

/**
 * Abstract here, so a concrete subclass must store the model and decide what to rebind.
 */
public abstract void setViewModel(AccountViewModel viewModel);

}
