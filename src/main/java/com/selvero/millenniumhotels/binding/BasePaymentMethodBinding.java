/*
 * Exposes the payment selection layout's confirm button and method list to callers as final
 * fields, set once by the constructor from views a subclass supplies. The presenter is kept in a
 * protected field that stays null until a subclass assigns it.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2;

/**
 * Base of PaymentMethodBinding; the views are those its subclass passes up.
 */
public abstract class BasePaymentMethodBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final RecyclerView paymentMethodRecyclerView;

  protected PaymentSelectionPresenter2 mViewModel;

  protected BasePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      RecyclerView paymentMethodRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
  }
}

