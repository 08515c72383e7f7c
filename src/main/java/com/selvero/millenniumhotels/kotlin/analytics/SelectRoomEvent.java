/*
 * Room selection action. Its name is read from a string resource when the event is built, and its
 * params add the room detail string to the base language entry under the room details key. A null
 * detail is stored as a null entry.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class SelectRoomEvent extends AnalyticsEvent {
   private String eventName;
   private String roomDetail;

   @Override
   public HashMap<String, Object> toParams() {
      HashMap<String, Object> params = super.toParams();
      String key = ResourceHelper.getString(R.string.adb_book_roomDetails);
      params.put(key, this.roomDetail);
      return params;
   }

   @Override
   public String getName() {
      return this.eventName;
   }

   public SelectRoomEvent(String roomDetail) {
      super();
      this.roomDetail = roomDetail;
      String name = ResourceHelper.getString(R.string.adb_event_booking_selectRoom);
      this.eventName = name;
   }
}
