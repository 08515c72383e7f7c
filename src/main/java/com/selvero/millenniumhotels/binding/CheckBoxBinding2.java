/*
 * Keeps the checkable item layout's single checkbox as a final field passed in by a subclass. It
 * holds the item view model in a protected field that stays null until a subclass sets it.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.common.CheckableItemViewModel;

/**
 * Base of CheckableItemBinding; the views are those its subclass passes up.
 */
public abstract class CheckBoxBinding2 extends ViewDataBinding {
  public final CheckBox checkBox;

  protected CheckableItemViewModel viewModel;

  protected CheckBoxBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}

