/*
 * Booking add-ons action whose name comes from the caller. Its params are the base language entry
 * plus the add-ons string under the add-ons details key; a null add-ons value is stored as a null
 * entry.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class BookAddonsEvent extends AnalyticsEvent {
   private String addons;
   private String eventName;

   @Override
   public HashMap<String, Object> toParams() {
      HashMap<String, Object> params = super.toParams();
      String key = ResourceHelper.getString(R.string.adb_book_addons_details);
      params.put(key, this.addons);
      return params;
   }

   @Override
   public String getName() {
      return this.eventName;
   }

   public BookAddonsEvent(String eventName, String addons) {
      super();
      this.eventName = eventName;
      this.addons = addons;
   }
}
