/*
 * Holds a banner TextView and its LinearLayout container, tied to a CityHotelItemPresenter through
 * the bannerModel field; the constructor forwards the standard arguments to ViewDataBinding and
 * keeps both views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.CityHotelItemPresenter;

public abstract class TextBannerBinding extends ViewDataBinding {

  @Bindable
  protected CityHotelItemPresenter bannerModel;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final LinearLayout bannerContainer;

  protected TextBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerText, LinearLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
    this.bannerContainer = bannerContainer;
  }
}
