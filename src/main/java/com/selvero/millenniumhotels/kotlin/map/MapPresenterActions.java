/*
 * Calls the web page makes through MapBridge, implemented by HotelOnMapPresenter.
 */
package com.selvero.millenniumhotels.kotlin.map;

public interface MapPresenterActions {
  void onSelectHotel(String hotelId);

  void onSelectAttraction(String attractionId);

  String getData();

  void changeCurrency();

  String getI18nJson();
}
