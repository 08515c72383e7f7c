/*
 * Abstract data-binding base for a row of text views around an icon, exposed as public final
 * fields, with a protected NightNoticePresenter slot held under the name mViewModel.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.rewards.NightNoticePresenter;

public abstract class TextRowBinding extends ViewDataBinding {
  public final AppCompatTextView captionText;

  public final AppCompatTextView detailText;

  public final AppCompatImageView iconView;

  public final AppCompatTextView inputField;

  public final AppCompatTextView labelText;

  /**
   * Although it is named mViewModel, this is typed as a presenter; the constructor does not set
   * it, so it is null after construction.
   */
  protected NightNoticePresenter mViewModel;

  public final AppCompatTextView rightText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  /**
   * Eight parameters share the type AppCompatTextView, so swapping two of them still compiles but
   * binds the wrong view, and the argument order must match this list exactly.
   */
  protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView captionText, View errorText, AppCompatTextView inputField,
      AppCompatTextView labelText, AppCompatTextView statusText, AppCompatImageView iconView,
      AppCompatTextView rightText, AppCompatTextView titleText, AppCompatTextView detailText,
      ConstraintLayout textLayout, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.inputField = inputField;
    this.labelText = labelText;
    this.statusText = statusText;
    this.iconView = iconView;
    this.rightText = rightText;
    this.titleText = titleText;
    this.detailText = detailText;
    this.valueText = valueText;
  }
}
