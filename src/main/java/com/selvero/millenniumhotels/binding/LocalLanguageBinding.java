/*
 * Holds the image view and the name and address text views of the local-language popup, filled in
 * by the subclass constructor, and keeps a HotelHeaderViewModel for the subclass to bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.details.HotelHeaderViewModel;

/**
 * Base for the hotel name and address in the local language (activity_pop_local_language), bound to
 * a HotelHeaderViewModel.
 */
public abstract class LocalLanguageBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView addressText;

  protected HotelHeaderViewModel viewModel;

  protected LocalLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView nameText, AppCompatTextView addressText) {
    // The superclass receives the observed-field count, and the views are stored afterwards,
    // because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.addressText = addressText;
  }

  /**
   * Each concrete binding decides how a new model marks itself dirty and schedules its rebind.
   */
  public abstract void setViewModel(HotelHeaderViewModel viewModel);
}
