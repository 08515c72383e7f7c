/*
 * Base binding with no view fields of its own. It holds only the TextInputViewModel its subclass
 * binds, and passes the observable field count up to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.TextInputViewModel;

/**
 * Base of TextItemBinding; the views are those its subclass passes up.
 */
public abstract class TextItemLayoutBinding extends ViewDataBinding {
  protected TextInputViewModel viewModel;

  protected TextItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

