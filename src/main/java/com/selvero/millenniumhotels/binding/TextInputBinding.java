/*
 * Abstract data-binding base for a labelled text input: an edit text with title, icon, error and
 * divider views. It is bound to a TextInputViewModel and also holds an InputFieldView. Subclasses
 * implement setViewModel.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvero.millenniumhotels.inputfield.InputFieldView;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;

public abstract class TextInputBinding
  extends ViewDataBinding
{
  public final View dividerView;
  public final TextInputEditText inputEditText;
  public final AppCompatImageView iconView;
  public final AppCompatTextView titleView;
  protected InputFieldView inputFieldView;
  public final AppCompatTextView errorView;
  protected TextInputViewModel viewModel;

  /**
   * Views arrive as edit text, title, icon, error text, divider. The title and error views share a
   * type, so their argument order alone decides which field each one lands in.
   */
  protected TextInputBinding(Object paramObject, View paramView, int paramInt, TextInputEditText paramTextInputEditText, AppCompatTextView paramAppCompatTextView1, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView2, View paramView1)
  {
    super(paramObject, paramView, paramInt);
    inputEditText = paramTextInputEditText;
    titleView = paramAppCompatTextView1;
    iconView = paramAppCompatImageView;
    errorView = paramAppCompatTextView2;
    dividerView = paramView1;
  }

  public abstract void setViewModel(TextInputViewModel paramTextInputViewModel);
}
