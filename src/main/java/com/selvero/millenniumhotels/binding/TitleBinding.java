/*
 * Abstract data-binding base holding one title text view and a protected ConfirmationItemViewModel
 * slot; the constructor forwards its first three arguments to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel;

public abstract class TitleBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  protected ConfirmationItemViewModel mViewModel;

  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
