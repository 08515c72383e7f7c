/*
 * Holds two TextViews fed by a bindable PriceViewModel; the constructor passes the binding
 * component, root and observed-field count to ViewDataBinding and stores both labels.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.PriceViewModel;

public abstract class TwoLabelBinding extends ViewDataBinding {

  @Bindable
  protected PriceViewModel labelModel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
