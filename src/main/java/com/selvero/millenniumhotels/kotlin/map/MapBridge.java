/*
 * Connects the map web page with the presenter in both directions. sendData pushes JSON into the
 * page by evaluating a setData call, and the @JavascriptInterface methods let the page pull data
 * and labels and report currency changes and picks. MapDataBuilder converts hotel and attraction
 * models into the JSON shape the page takes, grouping attractions by category. A null presenter
 * makes the pulls return empty strings and makes the page's calls do nothing.
 */
package com.selvero.millenniumhotels.kotlin.map;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.kotlin.mode.BridgeData;
import com.selvero.millenniumhotels.kotlin.mode.Collection;
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailMode;
import com.selvero.millenniumhotels.kotlin.mode.HotelInfo;
import com.selvero.millenniumhotels.kotlin.mode.JSAttractionGroupInfo;
import com.selvero.millenniumhotels.kotlin.mode.JSAttractionInfo;
import com.selvero.millenniumhotels.kotlin.mode.JSHotelInfo;
import com.selvero.millenniumhotels.kotlin.mode.MapOpt;
import com.selvero.millenniumhotels.kotlin.mode.Review;
import com.selvero.millenniumhotels.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MapBridge {
  private MapPresenterActions presenter;
  /**
   * Stateless helper shared through this static field; the activity and the presenter call it
   * directly.
   */
  public static final MapDataBuilder companion = new MapDataBuilder();

  public final MapPresenterActions getPresenter() {
    return this.presenter;
  }

  public MapBridge(MapPresenterActions presenter) {
    this.presenter = presenter;
  }

  /**
   * The json is inserted as-is as the call's argument, so it must be a valid JavaScript literal;
   * e.g. {"a":1} becomes javascript: setData({"a":1}). Callers run it on the UI thread, as WebView
   * requires.
   */
  public final void sendData(WebView web, String json) {
    AppUtils.logDebug("Data = " + json);
    web.loadUrl("javascript: setData(" + json + ")");
  }

  /**
   * Runs on the WebView's bridge thread and returns directly, since the page needs the value; a
   * missing presenter or null data yields an empty string.
   */
  @JavascriptInterface
  public final String getData() {
    MapPresenterActions actions = this.presenter;
    if (actions != null) {
      String data = actions.getData();
      if (data != null) {
        return data;
      }
    }

    return "";
  }

  /**
   * Same fallback as getData: an empty string when there is no presenter or no labels.
   */
  @JavascriptInterface
  public final String getI18n() {
    MapPresenterActions actions = this.presenter;
    if (actions != null) {
      String i18n = actions.getI18nJson();
      if (i18n != null) {
        return i18n;
      }
    }

    return "";
  }

  // The calls below come from the page and are handed over to the main thread.
  @JavascriptInterface
  public final void changeCurrency() {
    (new Handler(Looper.getMainLooper())).post(new Runnable() {
      @Override
      public final void run() {
        MapPresenterActions actions = MapBridge.this.getPresenter();
        if (actions != null) {
          // Opens the currency picker through the view, which has to happen on the main thread.
          actions.changeCurrency();
        }

      }
    });
  }

  @JavascriptInterface
  public final void onSelectHotel(String hotelId) {
    (new Handler(Looper.getMainLooper())).post(new Runnable() {
      @Override
      public final void run() {
        MapPresenterActions actions = MapBridge.this.getPresenter();
        if (actions != null) {
          // The presenter stores the id and updates button state that is bound to the UI, which is
          // why this call is posted.
          actions.onSelectHotel(hotelId);
        }

      }
    });
  }

  @JavascriptInterface
  public final void onSelectAttraction(String attractionId) {
    (new Handler(Looper.getMainLooper())).post(new Runnable() {
      @Override
      public final void run() {
        MapPresenterActions actions = MapBridge.this.getPresenter();
        if (actions != null) {
          actions.onSelectAttraction(attractionId);
        }

      }
    });
  }

  public static final class MapDataBuilder {
    private MapDataBuilder() {
    }

    /**
     * Hotels pass through unchanged and MapOpt is a default instance; initialLoad is true for the
     * presenter's first push and false for the onResume refresh.
     */
    public final String buildBridgeJson(String selectedId, List<JSHotelInfo> list, List<JSAttractionInfo> attraction, boolean initialLoad) {
      String json = (new Gson()).toJson(new BridgeData(selectedId, initialLoad, new MapOpt(), this.groupAttractions(attraction), list));
      return json;
    }

    // Groups the attractions by category; each group takes the color of its first attraction.
    public final List<JSAttractionGroupInfo> groupAttractions(List<JSAttractionInfo> attractions) {
      // LinkedHashMap keeps the groups in the order in which each category first appears.
      Map<String, List<JSAttractionInfo>> groups = new LinkedHashMap<>();
      Iterator<JSAttractionInfo> iterator = attractions.iterator();

      while(iterator.hasNext()) {
        JSAttractionInfo attraction = iterator.next();
        String category = attraction.getCategoryId();
        List<JSAttractionInfo> group = groups.get(category);
        if (group == null) {
          group = new ArrayList<>();
          groups.put(category, group);
        }

        group.add(attraction);
      }

      Iterable<List<JSAttractionInfo>> values = groups.values();
      // The capacity is the group count, since values is a Collection.
      List<JSAttractionGroupInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
      Iterator<List<JSAttractionInfo>> groupIterator = values.iterator();

      while(groupIterator.hasNext()) {
        List<JSAttractionInfo> group = groupIterator.next();
        // Each group has at least one member, so first() can't fail. E.g. A(cat x, red), B(cat y,
        // green), C(cat x, blue) gives [x: A, C in red] and [y: B in green]; an empty list gives
        // no groups.
        result.add(new JSAttractionGroupInfo(CollectionsKt.first(group).getColor(), group));
      }

      return result;
    }

    public final List<JSHotelInfo> toJsHotels(List<HotelInfo> hotels) {
      List<JSHotelInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hotels, 10));
      Iterator<HotelInfo> iterator = hotels.iterator();

      while(iterator.hasNext()) {
        HotelInfo hotel = iterator.next();
        Review review = hotel.getReview();
        // A hotel without a review gets a placeholder with single-space texts; its flag comes from
        // a second getReview call and is 3 when that call also returns null.
        if (review == null) {
          Review existing = hotel.getReview();
          review = new Review(" ", " ", existing != null ? existing.getFlag() : 3);
        }

        // The currency is the one JSHotelInfo takes by default, ApiClient.currency.
        JSHotelInfo info = new JSHotelInfo(String.valueOf(hotel.getHotelid()), hotel.getContact(), review, hotel.getGeo(), hotel.getCollection(), hotel.getName(), hotel.getBackgroundimage(), "left center", hotel.getPrice(), ApiClient.currency);
        result.add(info);
      }

      return result;
    }

    public final JSHotelInfo toJsHotel(HotelDetailMode hotel) {
      Collection collection = hotel.getCollection();
      // Unlike toJsHotels, the review is passed as-is, and only a missing collection is replaced,
      // with an all-empty Collection.
      if (collection == null) {
        collection = new Collection("", "", "");
      }

      return new JSHotelInfo(String.valueOf(hotel.getHotelid()), hotel.getContact(), hotel.getReview(), hotel.getGeo(), collection, hotel.getName(), hotel.getBackgroundimage(), "left center", hotel.getPrice(), ApiClient.currency);
    }
  }
}
