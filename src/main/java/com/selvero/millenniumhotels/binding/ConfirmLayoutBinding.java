/*
 * Abstract data-binding base for a layout that includes a confirm button binding and is driven by
 * an Alert3dPresenter; ConfirmScreenBindingImpl is its concrete subclass.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.Alert3dPresenter;

public abstract class ConfirmLayoutBinding
  extends ViewDataBinding
{
  public final ConfirmButtonBinding2 confirmButton;
  protected Alert3dPresenter viewModel;

  protected ConfirmLayoutBinding(Object paramObject, View paramView, int paramInt, View paramView1, ConfirmButtonBinding2 paramConfirmButtonBinding)
  {
    super(paramObject, paramView, paramInt);
    confirmButton = paramConfirmButtonBinding;
  }
}
