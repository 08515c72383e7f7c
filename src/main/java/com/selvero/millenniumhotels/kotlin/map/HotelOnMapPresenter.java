/*
 * Keeps the map screen's selection and confirm button state and answers the web page's bridge
 * calls. The page's onSelectHotel and onSelectAttraction record which kind of item was picked and
 * its id, then set enabledState and the button message according to the map mode. getData and
 * getI18nJson serialize data with Gson for the page, and the activity reads selectionType and the
 * ids when the user confirms. Mode-dependent methods need setMapCaller to have run first, since
 * getMapType reads the caller directly.
 */
package com.selvero.millenniumhotels.kotlin.map;

import com.google.gson.Gson;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.I18n;
import com.selvero.millenniumhotels.kotlin.mode.JSHotelInfo;

import androidx.databinding.ObservableBoolean;

import java.util.List;

public final class HotelOnMapPresenter extends SubscriptionHolder<HotelOnMapView> implements MapPresenterActions {
  private HotelOnMapView view;
  private ResourceProvider picker;
  private final ButtonViewModel buttonHelper;
  /**
   * Starts false until updateButtons or a selection sets it.
   */
  private final ObservableBoolean enabledState = new ObservableBoolean(false);
  /**
   * -1 nothing picked, 0 hotel, 1 attraction; the activity's confirm handler branches on it.
   */
  private int selectionType = -1;
  /**
   * An empty hotel id keeps the button disabled in modes other than Single.
   */
  private String selectedHotelId = "";
  private String selectedAttractionId = "";
  public MapCaller mapCaller;
  /**
   * Last currency response, set in the activity's onResume and saved back to the cache on confirm.
   */
  private Object result;

  public final ButtonViewModel getButtonHelper() {
    return this.buttonHelper;
  }

  public final String getSelectedHotelIdValue() {
    return this.selectedHotelId;
  }

  public final ObservableBoolean getEnabledState() {
    return this.enabledState;
  }

  public final MapMode getMapType() {
    MapCaller mapCaller = this.mapCaller;
    return mapCaller.getMapType();
  }

  public final int getSelectionType() {
    return this.selectionType;
  }

  @Override
  public HotelOnMapView getView() {
    return this.view;
  }

  public final MapCaller getMapCaller() {
    MapCaller mapCaller = this.mapCaller;
    return mapCaller;
  }

  /**
   * Single mode always enables the button; other modes enable it only with a preselected hotel,
   * e.g. a caller id of "" gives false and "42" gives true. Both branches set the same message.
   */
  public final void updateButtons() {
    switch (getMapType()) {
      case Single:
        this.enabledState.set(true);
        this.buttonHelper.getMessage().set(this.getPicker().getString(R.string.map_select_this_hotel));
        break;
      default:
        this.enabledState.set(selectedHotelId.length() > 0);
        this.buttonHelper.getMessage().set(this.getPicker().getString(R.string.map_select_this_hotel));
    }

  }

  @Override
  public String getI18nJson() {
    // The two localized price labels are wrapped in I18n and serialized; the page fetches them
    // through NAV.getI18n.
    I18n i18n = new I18n(this.getPicker().getString(R.string.price_info_from).toString(),
      this.getPicker().getString(R.string.price_info_per_room_per_night).toString());
    String json = (new Gson()).toJson(i18n);
    return json;
  }

  public final void setResult(Object result) {
    this.result = result;
  }

  /**
   * Returns null with no caller; otherwise it returns the caller's hotels, the grouped attractions
   * and the current hotel id, with initialLoad true.
   */
  public final String buildBridgeData() {
    MapBridge.MapDataBuilder builder = MapBridge.companion;
    String selectedId = this.selectedHotelId;
    if (this.mapCaller == null) {
      return null;
    }
    List<JSHotelInfo> hotels = this.mapCaller.getMapData().getHotels();
    return builder.buildBridgeJson(selectedId, hotels, this.mapCaller.getMapData().getAttractions(), true);
  }

  @Override
  public void changeCurrency() {
    this.getView().openCurrencyPicker();
  }

  public final void setMapCaller(MapCaller mapCaller) {
    this.mapCaller = mapCaller;
  }

  public final void setSelectedHotelId(String selectedHotelId) {
    this.selectedHotelId = selectedHotelId;
  }

  @Override
  public void onSelectHotel(String hotelId) {
    this.selectionType = 0;
    // Overwrites any earlier hotel pick; an earlier attraction id is kept but ignored, since
    // selectionType now says hotel.
    this.selectedHotelId = hotelId;
    // Both branches do the same thing: enable the button with the select-hotel message.
    switch (getMapType()) {
      case Single:
        this.enabledState.set(true);
        this.buttonHelper.getMessage().set(this.getPicker().getString(R.string.map_select_this_hotel));
        break;
      default:
        this.enabledState.set(true);
        this.buttonHelper.getMessage().set(this.getPicker().getString(R.string.map_select_this_hotel));
    }

  }

  public ResourceProvider getPicker() {
    return this.picker;
  }

  public final String getSelectedAttractionId() {
    return this.selectedAttractionId;
  }

  @Override
  public void onSelectAttraction(String attractionId) {
    this.selectionType = 1;
    this.selectedAttractionId = attractionId;
    // In Single mode the button is disabled and its message left as is; other modes enable it with
    // the see-detail message.
    switch (getMapType()) {
      case Single:
        this.enabledState.set(false);
        break;
      default:
        this.enabledState.set(true);
        this.buttonHelper.getMessage().set(this.getPicker().getString(R.string.map_see_detail));
    }

  }

  @Override
  public String getData() {
    // The page pulls the same JSON that onPageFinished pushes.
    return this.buildBridgeData();
  }

  public final Object getResult() {
    return this.result;
  }

  public HotelOnMapPresenter(HotelOnMapView view, ResourceProvider picker) {
    super();
    this.view = view;
    this.picker = picker;
    // view and picker are assigned first because ButtonViewModel receives them through the
    // getters.
    this.buttonHelper = new ButtonViewModel(getView(), getPicker());
    this.selectionType = -1;
    this.selectedHotelId = "";
    this.selectedAttractionId = "";
    // The confirm button (view_confirm_button_kotlin) takes taps when its enabled flag is set; it
    // shows once enabledState says a pick was made.
    this.buttonHelper.getEnabled().set(true);
  }
}
