/*
 * Implemented by the activity; the presenter calls openCurrencyPicker when the page asks to change
 * currency.
 */
package com.selvero.millenniumhotels.kotlin.map;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public interface HotelOnMapView extends MvpView, ActionBindingHost {
  void openCurrencyPicker();

  void confirmAndFinish();
}
