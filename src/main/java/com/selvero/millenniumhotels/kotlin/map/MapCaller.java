/*
 * Implemented by whoever opens the map: it supplies the mode, data, preselected hotel and response
 * stream, receives the confirmed pick and parses refreshed responses.
 */
package com.selvero.millenniumhotels.kotlin.map;

import com.selvero.millenniumhotels.kotlin.mode.MapData;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

public interface MapCaller {
  MapMode getMapType();

  MapData getMapData();

  String getSelectedHotelId();

  io.reactivex.Observable<CommonResponse<?>> observeResponse();

  void selectAttraction(String attractionId);

  void selectHotel(String hotelId);

  MapData parseMapData(CommonResponse<?> resp);
}
