/*
 * Base binding that carries only a city picker presenter for subclasses, passing the root view and
 * observed field count up to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.CityPickerPresenter;

public abstract class AbstractGroupBinding extends ViewDataBinding {

  protected CityPickerPresenter viewModel;

  protected AbstractGroupBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
