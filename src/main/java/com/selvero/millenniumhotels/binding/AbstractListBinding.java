/*
 * Base binding for a payment success layout that exposes a list and an included confirm button
 * binding. A payment success presenter is left for subclasses to set, and both views are fixed at
 * construction.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.booking.summary.PaymentSuccessPresenter;

public abstract class AbstractListBinding extends ViewDataBinding {

  protected PaymentSuccessPresenter viewModel;
  public final ConfirmButtonBinding2 includedLayout;
  public final RecyclerView recyclerView;

  protected AbstractListBinding(Object bindingComponent, View root, int localFieldCount,
        ConfirmButtonBinding2 includedLayout, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
  }
}
