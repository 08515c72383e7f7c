/*
 * Base binding that pairs a checkbox with a title text view and holds a payment selection
 * presenter for subclasses to bind. The two views are fixed at construction, and the presenter
 * field stays open for later assignment.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter;

public abstract class AbstractCheckboxBinding extends ViewDataBinding {

  protected PaymentSelectionPresenter viewModel;
  public final CheckBox checkBox;
  public final TextView titleText;

  protected AbstractCheckboxBinding(Object bindingComponent, View root, int localFieldCount,
        CheckBox checkBox, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
  }
}
