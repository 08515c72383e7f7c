package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.TextHeaderModel;

/**
 * Abstract binding with a single title view. The view model field is left for subclasses.
 */
public abstract class TextHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected TextHeaderModel viewModel;

  protected TextHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
