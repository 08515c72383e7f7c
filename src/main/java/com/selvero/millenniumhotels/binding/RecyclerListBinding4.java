package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.kotlin.common.CurrencyListViewModel;

/**
 * Abstract binding for a list screen. It holds a nested ConfirmButtonBinding2 next to the plain
 * views, so callers reach the button's views through that binding.
 */
public abstract class RecyclerListBinding4 extends ViewDataBinding {
  @NonNull
  public final ConfirmButtonBinding2 confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton actionButton;

  protected CurrencyListViewModel viewModel;

  protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButtonBinding2 confirmButton, RecyclerView recyclerView, View divider,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.actionButton = actionButton;
  }
}
