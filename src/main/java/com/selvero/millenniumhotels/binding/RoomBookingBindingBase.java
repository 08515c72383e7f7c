/*
 * Base binding for a room-booking summary row. It keeps the seventeen views its subclass finds: an
 * input field, a LinearLayout and many text views for names, prices, currency and actions. It also
 * holds the BookingSummaryViewModel the subclass binds into them. The constructor only stores the
 * references, so every view field is fixed once the subclass calls super. Nothing here reads or
 * writes the views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.BookingSummaryViewModel;

/**
 * Base of RoomBookingBinding; the views are those its subclass passes up.
 */
public abstract class RoomBookingBindingBase extends ViewDataBinding {
  public final EditText inputField;

  public final TextView roomSequenceText;

  public final LinearLayout itemSummaryLlNightly;

  public final TextView captionText;

  public final TextView helperText;

  public final TextView tertiaryText;

  public final TextView secondaryText;

  public final TextView currencyText;

  public final TextView subtitleText;

  public final TextView arrowView;

  public final TextView footerText;

  public final TextView infoView;

  public final TextView totalPrice;

  public final TextView rateName;

  public final TextView primaryButton;

  public final TextView roomCountView;

  public final TextView categoryText;

  /**
   * Starts null and is never assigned in this class, so it holds a value only after a subclass
   * sets it.
   */
  protected BookingSummaryViewModel viewModel;

  protected RoomBookingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField,
      TextView roomSequenceText,
      LinearLayout itemSummaryLlNightly,
      TextView captionText,
      TextView helperText,
      TextView tertiaryText,
      TextView secondaryText,
      TextView currencyText,
      TextView subtitleText,
      TextView arrowView,
      TextView footerText,
      TextView infoView,
      TextView totalPrice,
      TextView rateName,
      TextView primaryButton,
      TextView roomCountView,
      TextView categoryText) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass watches. The
    // views are assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.roomSequenceText = roomSequenceText;
    this.itemSummaryLlNightly = itemSummaryLlNightly;
    this.captionText = captionText;
    this.helperText = helperText;
    this.tertiaryText = tertiaryText;
    this.secondaryText = secondaryText;
    this.currencyText = currencyText;
    this.subtitleText = subtitleText;
    this.arrowView = arrowView;
    this.footerText = footerText;
    this.infoView = infoView;
    this.totalPrice = totalPrice;
    this.rateName = rateName;
    this.primaryButton = primaryButton;
    this.roomCountView = roomCountView;
    this.categoryText = categoryText;
  }
}

