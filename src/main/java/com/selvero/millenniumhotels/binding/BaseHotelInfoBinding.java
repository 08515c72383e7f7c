/*
 * Holds typed references to the views of a hotel info layout, so callers reach them as fields
 * instead of looking them up by id. A subclass resolves the views and passes them to the
 * constructor, which stores each one once. The fields are final, so the set of views is fixed for
 * the binding's life. The screen view model sits in a protected field for the subclass to read
 * when it binds.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.helpers.screen.model.ScreenViewModel;

/**
 * Base of HotelInfoBinding; the views are those its subclass passes up.
 */
public abstract class BaseHotelInfoBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  public final LinearLayout infoAddressContainer;

  public final LinearLayout addressContainer;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView hintText;

  public final View topGap;

  public final AppCompatTextView errorText;

  /**
   * This class never assigns it, so it stays null until a subclass sets it.
   */
  protected ScreenViewModel mViewModel;

  protected BaseHotelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText,
      AppCompatImageView iconImage,
      AppCompatTextView subtitleText,
      AppCompatTextView footerText,
      LinearLayout infoAddressContainer,
      LinearLayout addressContainer,
      AppCompatTextView bodyText,
      AppCompatTextView hintText,
      View topGap,
      AppCompatTextView errorText) {
    // The base class records the root and its observable-field count first; only then are the view
    // fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.infoAddressContainer = infoAddressContainer;
    this.addressContainer = addressContainer;
    this.bodyText = bodyText;
    this.hintText = hintText;
    this.topGap = topGap;
    this.errorText = errorText;
  }
}

