/*
 * Abstract data-binding base with no view references of its own; it keeps a protected
 * PolicyItemPresenter slot and leaves setViewModel to the concrete subclass.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.policy.PolicyItemPresenter;

public abstract class OfferItemBinding extends ViewDataBinding {
  protected PolicyItemPresenter viewModel;

  protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PolicyItemPresenter viewModel);
}
