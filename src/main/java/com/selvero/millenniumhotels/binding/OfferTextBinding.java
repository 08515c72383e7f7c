/*
 * Abstract data-binding base holding non-null title and subtitle TextViews and a protected
 * PriceSummaryViewModel slot, with setViewModel left for concrete subclasses to implement.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.PriceSummaryViewModel;

public abstract class OfferTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected PriceSummaryViewModel viewModel;

  protected OfferTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Declared to accept null; what happens to the two text views is up to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable PriceSummaryViewModel viewModel);
}
