/*
 * Holds the views of a summary grid: a title and five labels inside a GridLayout, plus an included
 * row reached through ViewPagerBinding2, all tied to a bindable RoomDetailViewModel2. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * stores every reference; each one is declared @NonNull.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel2;

public abstract class GridSummaryBinding extends ViewDataBinding {

  @Bindable
  protected RoomDetailViewModel2 roomModel;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView priceLabel;

  @NonNull
  public final AppCompatTextView nightsLabel;

  @NonNull
  public final AppCompatTextView guestsLabel;

  @NonNull
  public final ViewPagerBinding2 bookingRow;

  @NonNull
  public final AppCompatTextView totalLabel;

  @NonNull
  public final AppCompatTextView taxLabel;

  protected GridSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout, TextView titleView, AppCompatTextView priceLabel,
      AppCompatTextView nightsLabel, AppCompatTextView guestsLabel, ViewPagerBinding2 bookingRow,
      AppCompatTextView totalLabel, AppCompatTextView taxLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.titleView = titleView;
    this.priceLabel = priceLabel;
    this.nightsLabel = nightsLabel;
    this.guestsLabel = guestsLabel;
    this.bookingRow = bookingRow;
    this.totalLabel = totalLabel;
    this.taxLabel = taxLabel;
  }
}
