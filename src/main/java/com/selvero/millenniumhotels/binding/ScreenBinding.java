/*
 * Abstract data-binding base for a code-entry screen. It has a title, three included input field
 * bindings for promo, group and discount codes, and an included confirm button binding. It is
 * driven by an ApplyCodeViewModel and also holds an ApplyCodeView.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.city.ApplyCodeView;
import com.selvero.millenniumhotels.viewmodel.ApplyCodeViewModel;

public abstract class ScreenBinding
  extends ViewDataBinding
{
  public final ConfirmButtonBinding2 confirmButton;
  public final InputFieldBinding promoCodeField;
  public final InputFieldBinding groupCodeField;
  public final InputFieldBinding discountCodeField;
  protected ApplyCodeView applyCodeView;
  public final AppCompatTextView titleView;
  protected ApplyCodeViewModel viewModel;

  /**
   * The promo code field comes last among the arguments, after the title view.
   */
  protected ScreenBinding(Object paramObject, View paramView, int paramInt, ConfirmButtonBinding2 paramConfirmButtonBinding, InputFieldBinding paramInputFieldBinding1, InputFieldBinding paramInputFieldBinding2, AppCompatTextView paramAppCompatTextView, InputFieldBinding paramInputFieldBinding3)
  {
    // The first two input bindings go to the discount and group code fields, in that order. All
    // three input bindings share a type, so only their position tells them apart.
    super(paramObject, paramView, paramInt);
    confirmButton = paramConfirmButtonBinding;
    discountCodeField = paramInputFieldBinding1;
    groupCodeField = paramInputFieldBinding2;
    titleView = paramAppCompatTextView;
    promoCodeField = paramInputFieldBinding3;
  }
}
