/*
 * Hotel selection action. Its name is read from a string resource when the event is built, and its
 * params add the given hotel ID to the base language entry under the hotel-ID key. A null ID is
 * stored as a null entry.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class SelectHotelEvent extends AnalyticsEvent {
   private String eventName;
   private String hotelId;

   @Override
   public HashMap<String, Object> toParams() {
      HashMap<String, Object> params = super.toParams();
      String key = ResourceHelper.getString(R.string.adb_hotel_hotelId);
      params.put(key, this.hotelId);
      return params;
   }

   @Override
   public String getName() {
      return this.eventName;
   }

   public SelectHotelEvent(String hotelId) {
      super();
      this.hotelId = hotelId;
      String name = ResourceHelper.getString(R.string.adb_event_booking_selectHotel);
      this.eventName = name;
   }
}
