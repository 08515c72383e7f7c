/*
 * Carries only a bindable AmenityItemViewModel and no view fields; the constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.AmenityItemViewModel;

public abstract class SelectionBinding extends ViewDataBinding {

  @Bindable
  protected AmenityItemViewModel selectionModel;

  protected SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
