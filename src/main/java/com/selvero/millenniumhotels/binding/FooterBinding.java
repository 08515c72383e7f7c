/*
 * Abstract data-binding base for a layout with a title text, a description text and an included
 * confirm-button layout, exposed as public final fields, plus a protected NoticeViewModel slot.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.common.NoticeViewModel;

public abstract class FooterBinding extends ViewDataBinding {
  public final ConfirmButtonBinding2 confirmButton;

  public final AppCompatTextView descriptionText;

  protected NoticeViewModel mViewModel;

  public final AppCompatTextView titleText;

  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButtonBinding2 confirmButton, AppCompatTextView descriptionText,
      AppCompatTextView titleText, View divider) {
    // The views arrive already resolved, and each one kept is assigned exactly once; mViewModel is
    // not set here and starts as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
