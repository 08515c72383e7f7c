/*
 * Holds an AddOnsViewModel in a protected field for its subclass and passes the component, root
 * and observed-field count straight on to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.AddOnsViewModel;

/**
 * Base of ItemRoomPriceBinding; the views are those its subclass passes up.
 */
public abstract class ItemRoomPriceBindingBase extends ViewDataBinding {
  protected AddOnsViewModel mViewModel;

  protected ItemRoomPriceBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

