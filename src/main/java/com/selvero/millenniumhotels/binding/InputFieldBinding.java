/*
 * Abstract base for a text input field binding. It keeps public references to the title, input,
 * hint, icon, error and divider views that a subclass constructor passes in, plus protected slots
 * for the field view and its input state.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvero.millenniumhotels.inputfield.InputFieldView;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;

public abstract class InputFieldBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;
  public final TextInputEditText inputView;
  public final AppCompatTextView hintView;
  public final AppCompatImageView iconView;
  public final AppCompatTextView errorView;
  public final View divider;
  protected InputFieldView model;
  protected TextInputViewModel state;
  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView titleView, TextInputEditText inputView,
      AppCompatTextView hintView, AppCompatImageView iconView, AppCompatTextView errorView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.inputView = inputView;
    this.hintView = hintView;
    this.iconView = iconView;
    this.errorView = errorView;
    this.divider = divider;
  }

  /**
   * Subclasses supply setViewModel, which receives the text input state to bind.
   */
  public abstract void setViewModel(TextInputViewModel state);
}
