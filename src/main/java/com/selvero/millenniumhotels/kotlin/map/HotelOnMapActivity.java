/*
 * Shows hotels and attractions on a map page loaded into a WebView and returns the user's pick to
 * the MapCaller that opened it. Launcher stores the caller in an app-wide extra, and onCreate
 * reads it back, hands it to the presenter and exposes MapBridge to the page under the name NAV.
 * After the first page load the activity pushes the map data through the bridge, and taps on the
 * page reach the presenter, which tracks the selection and the button state. On confirm the choice
 * goes back to the caller, and a refreshed currency response is re-sent to the page on resume.
 */
package com.selvero.millenniumhotels.kotlin.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.MapLayoutBinding;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.DataBindingActivity;
import com.selvero.millenniumhotels.kotlin.common.CurrencyActivity;
import com.selvero.millenniumhotels.kotlin.mode.MapData;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.utils.ConfigUpdater;

public final class HotelOnMapActivity extends DataBindingActivity<MapLayoutBinding, HotelOnMapView, HotelOnMapPresenter>
  implements HotelOnMapView {
  public static final Launcher launcher = new Launcher();
  private HotelOnMapPresenter presenter = new HotelOnMapPresenter(this, getStringResolver());
  private int layoutRes = R.layout.activity_map;
  /**
   * Declared after the presenter field, so getViewModel() already returns that presenter when the
   * bridge is built; the bridge forwards the page's calls to it.
   */
  private final MapBridge bridge = new MapBridge(getViewModel());
  /**
   * Set by the WebViewClient on the first finished load and only ever set to true here, so later
   * loads don't push the data again.
   */
  private boolean pageLoaded;
  private int titleRes = R.string.adb_screen_view_hotel_on_map;
  /**
   * Never changed, so isTrackable always returns true.
   */
  private boolean confirmEnabled = true;
  public WebView webView;

  /**
   * Keeps the last currency response under the key onResume reads; a null result leaves the cache
   * as it is.
   */
  private final void saveCurrencyData() {
    Object response = getViewModel().getResult();
    if (response != null) {
      saveToCache("CurrencyActivity_DATA", response);
    }
  }

  @Override
  public boolean isTrackable() {
    return this.confirmEnabled;
  }

  @Override
  public int getTitleRes() {
    return this.titleRes;
  }

  @Override
  public void openCurrencyPicker() {
    // Starts the currency picker with the caller's response stream; on return, onResume looks for
    // a CommonResponse under CurrencyActivity_DATA.
    CurrencyActivity.LAUNCHER.launch(this, getViewModel().getMapCaller().observeResponse());
  }

  @Override
  public void confirmAndFinish() {
    saveCurrencyData();
    finish();
  }

  @Override
  public void onConfirmButtonClick(View view) {
    saveCurrencyData();
    // selectionType is -1 until the page reports a pick, 0 after a hotel and 1 after an
    // attraction; with -1 nothing is sent to the caller and the screen just closes. The hotel
    // branch sends the id held by the presenter, which may still be the caller's initial id.
    if (getViewModel().getSelectionType() == 0) {
      getViewModel().getMapCaller().selectHotel(getViewModel().getSelectedHotelIdValue());
    } else if (getViewModel().getSelectionType() == 1) {
      getViewModel().getMapCaller().selectAttraction(getViewModel().getSelectedAttractionId());
    }

    finish();
  }

  @Override
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The caller arrives through the app-wide extra set by Launcher.open; anything that isn't a
    // MapCaller is dropped.
    Object caller = CommonExtensionsKt.getApp().getExtra("HotelOnMapActivity");
    if (!(caller instanceof MapCaller)) {
      caller = null;
    }

    MapCaller mapCaller = (MapCaller)caller;
    // Without a caller the presenter keeps its defaults: no selection and enabledState false.
    if (mapCaller != null) {
      getViewModel().setMapCaller(mapCaller);
      getViewModel().setSelectedHotelId(mapCaller.getSelectedHotelId());
      // Runs after setSelectedHotelId because the button state depends on whether that id is
      // empty.
      getViewModel().updateButtons();
    }

    WebView web = ((MapLayoutBinding)this.getBinding()).webView;
    this.webView = web;
    WebSettings settings = web.getSettings();
    settings.setDefaultTextEncodingName("utf-8");
    settings = this.webView.getSettings();
    // JavaScript must be on both for the page to call NAV and for the javascript: URLs sent by
    // sendData to run.
    settings.setJavaScriptEnabled(true);
    this.webView.setWebChromeClient(new WebChromeClient());
    this.webView.addJavascriptInterface(this.bridge, "NAV");
    this.webView.loadUrl(ConfigUpdater.getGoogleMapUrl());
    this.webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // The initial data is pushed only on the first finished page load.
        if (HotelOnMapActivity.this.isPageLoaded() == false) {
          HotelOnMapActivity.this.setPageLoaded(true);
          if (view != null) {
            // buildBridgeData sets initialLoad true; with no caller it returns null, which the
            // string concatenation in sendData turns into setData(null).
            HotelOnMapActivity.this.getBridge().sendData(view, HotelOnMapActivity.this.getViewModel().buildBridgeData());
          }

        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getViewModel().clearSubscriptions();
  }

  /**
   * On return from the currency picker a cached successful response re-renders the map with
   * initialLoad false, keeping the current hotel selection; without a caller nothing is re-rendered.
   */
  @Override
  protected void onResume() {
    super.onResume();
    Object cached = getCachedValue("CurrencyActivity_DATA");
    if (cached != null && cached instanceof CommonResponse && getViewModel().getMapCaller() != null) {
      CommonResponse response = (CommonResponse)cached;
      if (response.isSuccess()) {
        getViewModel().setResult(cached);
        // The caller converts the refreshed response into MapData, and the page gets the current
        // hotel id with the new hotels and attractions.
        MapData mapData = getViewModel().getMapCaller().parseMapData(response);
        this.bridge.sendData(this.webView, MapBridge.companion.buildBridgeJson(getViewModel().getSelectedHotelIdValue()
          , mapData.getHotels(), mapData.getAttractions(), false));
      }
    }
  }

  public final MapBridge getBridge() {
    return this.bridge;
  }

  @Override
  public int getLayoutId() {
    return this.layoutRes;
  }

  @Override
  public HotelOnMapPresenter getViewModel() {
    return this.presenter;
  }

  public final boolean isPageLoaded() {
    return this.pageLoaded;
  }

  public final void setPageLoaded(boolean pageLoaded) {
    this.pageLoaded = pageLoaded;
  }

  @Override
  public int getDefaultTitleRes() {
    return R.string.screen_hotel_on_map;
  }

  /**
   * Stores the caller before opening the activity, because onCreate reads it back from the same
   * app extra key.
   */
  public static final class Launcher {
    private Launcher() { }

    public final void open(BaseActivity activity, MapCaller mapCaller) {
      CommonExtensionsKt.getApp().putExtra("HotelOnMapActivity", mapCaller);
      activity.openActivity(HotelOnMapActivity.class);
    }
  }

}
