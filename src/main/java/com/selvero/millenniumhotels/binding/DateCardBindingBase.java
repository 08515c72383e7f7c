/*
 * Gives the upcoming-order date card's views to callers as final fields: the confirmation number,
 * checkout text, name, images, arrows and a divider. A subclass looks up the views and passes them
 * to the constructor. After the base class records the root and its local field count, the
 * constructor stores each view once. The upcoming order view model lives in a protected field that
 * this class never assigns, so it is null until a subclass sets it.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.UpComingOrderViewModel;

/**
 * Base of DateCardBinding; the views are those its subclass passes up.
 */
public abstract class DateCardBindingBase extends ViewDataBinding {
  public final AppCompatTextView confirmationNumberText;

  public final AppCompatImageView dateCalendar;

  public final AppCompatTextView checkoutText;

  public final AppCompatImageView image;

  public final AppCompatImageView hotelImage;

  public final AppCompatTextView name;

  public final AppCompatImageView rightArrow;

  public final AppCompatImageView arrowImage;

  public final AppCompatTextView textView38;

  public final View topDivider;

  protected UpComingOrderViewModel viewModel;

  protected DateCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmationNumberText,
      AppCompatImageView dateCalendar,
      AppCompatTextView checkoutText,
      AppCompatImageView image,
      AppCompatImageView hotelImage,
      AppCompatTextView name,
      AppCompatImageView rightArrow,
      AppCompatImageView arrowImage,
      AppCompatTextView textView38,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationNumberText = confirmationNumberText;
    this.dateCalendar = dateCalendar;
    this.checkoutText = checkoutText;
    this.image = image;
    this.hotelImage = hotelImage;
    this.name = name;
    this.rightArrow = rightArrow;
    this.arrowImage = arrowImage;
    this.textView38 = textView38;
    this.topDivider = topDivider;
  }
}

