/*
 * Abstract data-binding base that adds only a protected RoomDetailViewModel slot and passes its
 * constructor arguments unchanged to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel;

public abstract class BaseFragmentBinding extends ViewDataBinding {
  protected RoomDetailViewModel mViewModel;

  protected BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
