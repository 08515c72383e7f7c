/*
 * Base binding that holds a contact item view model and leaves it to each subclass to decide how
 * setting that model reaches its views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.ContactItemViewModel;

public abstract class AbstractDetailBinding extends ViewDataBinding {

  protected ContactItemViewModel viewModel;

  protected AbstractDetailBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(ContactItemViewModel contactItemViewModel);
}
