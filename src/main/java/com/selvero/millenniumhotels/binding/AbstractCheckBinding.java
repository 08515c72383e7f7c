/*
 * Base binding for a layout with an image and a checkbox, exposing both views and holding a
 * currency item view model for subclasses to bind. The constructor stores the two views and passes
 * the root and field count to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.common.CurrencyItemViewModel;

public abstract class AbstractCheckBinding extends ViewDataBinding {

  protected CurrencyItemViewModel viewModel;

  public final AppCompatImageView image;

  public final CheckBox checkBox;

  protected AbstractCheckBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageView image, CheckBox checkBox) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.checkBox = checkBox;
  }
}
