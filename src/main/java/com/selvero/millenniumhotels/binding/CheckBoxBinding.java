/*
 * Abstract data-binding base for a layout with a checkbox, a label, an action button and a hint
 * text, bound to a PointPriceViewModel.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.PointPriceViewModel;

public abstract class CheckBoxBinding
  extends ViewDataBinding
{
  public final AppCompatButton actionButton;
  public final AppCompatCheckBox checkBox;
  public final AppCompatTextView hintText;
  public final AppCompatTextView labelText;
  protected PointPriceViewModel viewModel;

  /**
   * The views arrive in the order checkbox, label, button, hint, and each is stored by position.
   * Both text views share a type, so swapping those two arguments would still compile but fill the
   * wrong fields.
   */
  protected CheckBoxBinding(Object paramObject, View paramView, int paramInt, AppCompatCheckBox paramAppCompatCheckBox, AppCompatTextView paramAppCompatTextView1, AppCompatButton paramAppCompatButton, AppCompatTextView paramAppCompatTextView2)
  {
    super(paramObject, paramView, paramInt);
    checkBox = paramAppCompatCheckBox;
    labelText = paramAppCompatTextView1;
    actionButton = paramAppCompatButton;
    hintText = paramAppCompatTextView2;
  }
}
