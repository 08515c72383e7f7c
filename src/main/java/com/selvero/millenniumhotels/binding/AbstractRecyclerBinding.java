/*
 * Base binding for a layout whose only exposed child is a RecyclerView, with no view model field.
 * The constructor stores the list and passes the rest to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected AbstractRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
