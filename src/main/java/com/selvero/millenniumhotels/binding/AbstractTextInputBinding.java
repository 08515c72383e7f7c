/*
 * Base binding that holds a rewards redeem view model and an included confirm button binding named
 * textInput. The constructor keeps only that included binding and passes the root and field count
 * up.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.rewards.RedeemViewModel;

public abstract class AbstractTextInputBinding extends ViewDataBinding {

  protected RedeemViewModel viewModel;
  public final ConfirmButtonBinding2 textInput;

  protected AbstractTextInputBinding(Object bindingComponent, View root, int localFieldCount,
        View gap, ConfirmButtonBinding2 textInput) {
    super(bindingComponent, root, localFieldCount);
    this.textInput = textInput;
  }
}
