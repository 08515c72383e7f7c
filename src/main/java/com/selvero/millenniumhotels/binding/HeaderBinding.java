/*
 * Abstract data-binding base that gives typed, final access to the views of a booking header:
 * navigation and action icons, a title container, an included confirm-button binding, and start
 * and end label and value texts, with a protected BookingWidgetViewModel slot. The public fields
 * let code reach each view without an id lookup.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.BookingWidgetViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
  public final AppCompatImageButton backIcon;

  public final ImageButton closeIcon;

  public final AppCompatImageView filterIcon;

  public final LinearLayout headerTitle;

  public final AppCompatImageButton helpIcon;

  public final ImageButton infoIcon;

  public final AppCompatImageView logoIcon;

  /**
   * This is the binding object of an included layout, not a view; its views are reached through
   * that binding's own fields.
   */
  public final ConfirmButtonBinding2 confirmButton;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView startLabel;

  public final TextView startValue;

  public final TextView endLabel;

  public final TextView endValue;

  public final TextView summaryText;

  public final TextView footerText;

  /**
   * The constructor does not assign this slot, so it is null after construction until something
   * sets it.
   */
  protected BookingWidgetViewModel mViewModel;

  /**
   * All parameters are positional, and many share a type: eight are TextView, two are ImageView,
   * and the icons come in AppCompatImageButton and ImageButton pairs. Because of this, swapping
   * two arguments still compiles but binds the wrong view, so the argument order must match this
   * list exactly.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backIcon, ImageButton closeIcon, AppCompatImageView filterIcon,
      LinearLayout headerTitle, AppCompatImageButton helpIcon, ImageButton infoIcon,
      AppCompatImageView logoIcon, ConfirmButtonBinding2 confirmButton, ImageView startImage,
      ImageView endImage, TextView primaryText, TextView secondaryText, TextView startLabel,
      TextView startValue, TextView endLabel, TextView endValue, TextView summaryText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.filterIcon = filterIcon;
    this.headerTitle = headerTitle;
    this.helpIcon = helpIcon;
    this.infoIcon = infoIcon;
    this.logoIcon = logoIcon;
    this.confirmButton = confirmButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.startLabel = startLabel;
    this.startValue = startValue;
    this.endLabel = endLabel;
    this.endValue = endValue;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }
}
