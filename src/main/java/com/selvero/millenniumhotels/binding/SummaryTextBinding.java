/*
 * Abstract base for a summary row binding. It exposes five text views (label, value, caption,
 * detail and footer) as public fields and holds the booking summary view model for subclasses to
 * bind. The remaining constructor arguments go straight to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.BookingSummaryViewModel;

public abstract class SummaryTextBinding extends ViewDataBinding {
  public final TextView labelView;
  public final TextView valueView;
  public final TextView captionView;
  public final TextView detailView;
  public final TextView footerView;
  protected BookingSummaryViewModel viewModel;
  protected SummaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView, TextView captionView, TextView detailView,
      TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
    this.captionView = captionView;
    this.detailView = detailView;
    this.footerView = footerView;
  }
}
