/*
 * Exposes an arrow row's arrow, icon and title views as final fields, stored once by the
 * constructor from views a subclass supplies. It holds a hotel info item view model and a click
 * handler in protected fields that this class never assigns. Each subclass must implement
 * setViewModel, so callers can set the model through this base type.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.HotelInfoItemViewModel;
import com.selvero.millenniumhotels.viewmodel.HotelInfoSubModeView;

/**
 * Base of ItemArrowBinding; the views are those its subclass passes up.
 */
public abstract class ItemArrowBindingBase extends ViewDataBinding {
  public final AppCompatImageView arrowView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  protected HotelInfoItemViewModel mViewModel;

  protected HotelInfoSubModeView mClickHandler;

  protected ItemArrowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowView,
      AppCompatImageView iconView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(HotelInfoItemViewModel viewModel);
}
