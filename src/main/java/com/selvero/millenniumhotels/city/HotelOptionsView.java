/*
 * View contract for hotel options screens. It joins the location, action binding, point price,
 * room picker, view lifecycle and banner slot contracts, and adds close, refresh, info and map
 * callbacks.
 */
package com.selvero.millenniumhotels.city;

import android.view.View;

import com.selvero.millenniumhotels.viewmodel.BannerSlotView;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;
import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.PointPriceView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ViewLifecycle;

public interface HotelOptionsView extends MvpView, LocationView, ActionBindingHost, PointPriceView, RoomPickerView, ViewLifecycle, BannerSlotView {
   void onCloseClicked();

   void onRefresh();

   /**
    * The info and map callbacks both receive the clicked View.
    */
   void onInfoClicked(View view);

   void onMapClicked(View view);
}
