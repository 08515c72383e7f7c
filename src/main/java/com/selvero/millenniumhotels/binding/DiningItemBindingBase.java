/*
 * Exposes the dining item layout's one image as a final field, set by the constructor from a view
 * a subclass supplies. The receipt scan view model is held for the subclass and stays null until
 * it is assigned.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanViewModel;

/**
 * Base of DiningItemBinding; the views are those its subclass passes up.
 */
public abstract class DiningItemBindingBase extends ViewDataBinding {
  public final AppCompatImageView image;

  protected ReceiptScanViewModel diningViewModel;

  protected DiningItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}

