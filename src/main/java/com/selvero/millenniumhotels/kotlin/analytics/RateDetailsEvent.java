/*
 * Rate details action whose name comes from the caller. Its params are the base language entry
 * plus the rate information string under the rate details key; a null value is stored as a null
 * entry.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class RateDetailsEvent extends AnalyticsEvent {
   private String eventName;
   private String rateInfo;

   @Override
   public HashMap<String, Object> toParams() {
      HashMap<String, Object> params = super.toParams();
      String key = ResourceHelper.getString(R.string.adb_book_rateDetails);
      params.put(key, this.rateInfo);
      return params;
   }

   @Override
   public String getName() {
      return this.eventName;
   }

   public RateDetailsEvent(String eventName, String rateInfo) {
      super();
      this.eventName = eventName;
      this.rateInfo = rateInfo;
   }
}
