/*
 * Pairs an included icon-and-text binding with a TextView label, both tied to a bindable
 * PaymentSelectionPresenter2; the constructor forwards the usual arguments to ViewDataBinding and
 * stores both references.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2;

public abstract class IconLabelBinding extends ViewDataBinding {

  @Bindable
  protected PaymentSelectionPresenter2 iconModel;

  @NonNull
  public final IconTextBinding icon;

  @NonNull
  public final TextView label;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextBinding icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
