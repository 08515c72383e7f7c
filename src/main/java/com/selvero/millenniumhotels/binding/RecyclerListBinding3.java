/*
 * Abstract base for a booking summary screen binding. It keeps public references to an action
 * button, a recycler view and the surrounding relative layout, plus a protected slot for the
 * summary presenter that subclasses fill. The constructor only forwards the component, the root
 * and the observable-slot count to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.booking.summary.BookingSummaryPresenter;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public final Button actionButton;
  public final RecyclerView recyclerView;
  public final RelativeLayout container;
  protected BookingSummaryPresenter viewModel;
  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView recyclerView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.container = container;
  }
}
