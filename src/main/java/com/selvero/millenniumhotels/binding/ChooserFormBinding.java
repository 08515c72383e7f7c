/*
 * Holds the view references for a card-payment form and ties them to a CreditCardPaymentViewModel
 * through the bindable viewModel field. The constructor passes the binding component, root view
 * and count of observed local fields to ViewDataBinding, then stores each view reference in a
 * final field. Included sub-layouts are held as their own binding objects (InputFieldBinding,
 * SpinnerBinding, TitleBinding3, IconTextBinding, ConfirmButtonBinding2) rather than as raw views,
 * so their inner views are reached through those objects.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.CreditCardPaymentViewModel;

public abstract class ChooserFormBinding extends ViewDataBinding {

  @Bindable
  protected CreditCardPaymentViewModel viewModel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConfirmButtonBinding2 headerView;

  @NonNull
  public final InputFieldBinding firstCard;

  @Nullable
  public final SpinnerBinding chooser;

  @NonNull
  public final InputFieldBinding secondCard;

  @NonNull
  public final InputFieldBinding thirdCard;

  @Nullable
  public final InputFieldBinding fourthCard;

  @Nullable
  public final TitleBinding3 summaryCard;

  @Nullable
  public final CheckBox checkBox;

  @Nullable
  public final InputFieldBinding fifthCard;

  @Nullable
  public final InputFieldBinding sixthCard;

  @NonNull
  public final AppCompatTextView titleText;

  @Nullable
  public final InputFieldBinding seventhCard;

  @Nullable
  public final IconTextBinding priceRow;

  @Nullable
  public final TitleBinding3 extraRow;

  @NonNull
  public final LinearLayout container;

  @Nullable
  public final AppCompatSpinner spinner;

  protected ChooserFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConfirmButtonBinding2 headerView, InputFieldBinding firstCard,
      CardView firstCardLayout, SpinnerBinding chooser, InputFieldBinding secondCard,
      InputFieldBinding thirdCard, InputFieldBinding fourthCard, CardView fifthCardLayout,
      TitleBinding3 summaryCard, CheckBox checkBox, InputFieldBinding fifthCard,
      InputFieldBinding sixthCard, AppCompatTextView titleText, ScrollView skipView,
      InputFieldBinding seventhCard, IconTextBinding priceRow, TitleBinding3 extraRow,
      LinearLayout container, AppCompatSpinner spinner) {
    // Java requires the superclass call to run first, so it records the binding component, root
    // and local field count before any field is set; the lines after only copy references and look
    // nothing up.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.headerView = headerView;
    this.firstCard = firstCard;
    this.chooser = chooser;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.summaryCard = summaryCard;
    this.checkBox = checkBox;
    this.fifthCard = fifthCard;
    this.sixthCard = sixthCard;
    this.titleText = titleText;
    this.seventhCard = seventhCard;
    this.priceRow = priceRow;
    this.extraRow = extraRow;
    this.container = container;
    this.spinner = spinner;
  }
}
