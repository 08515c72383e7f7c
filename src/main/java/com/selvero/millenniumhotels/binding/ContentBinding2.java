/*
 * Abstract binding base that holds a text-input view model for subclasses and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.TextInputViewModel;

public abstract class ContentBinding2 extends ViewDataBinding {
  protected TextInputViewModel viewModel;
  protected ContentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
