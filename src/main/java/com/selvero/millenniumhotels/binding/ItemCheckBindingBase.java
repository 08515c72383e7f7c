/*
 * Exposes the confirmation item row's single checkbox as a final field, set by the constructor
 * from a view a subclass supplies. The confirmation item view model is held in a protected field
 * that stays null until a subclass assigns it.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel;

/**
 * Base of ItemCheckBinding; the views are those its subclass passes up.
 */
public abstract class ItemCheckBindingBase extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  protected ConfirmationItemViewModel mItemViewModel;

  protected ItemCheckBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}

