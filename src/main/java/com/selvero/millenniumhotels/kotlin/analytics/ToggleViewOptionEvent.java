/*
 * View-option toggle action whose name comes from the caller. Its params add the chosen view
 * option to the base language entry under the toggle view-option key.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class ToggleViewOptionEvent extends AnalyticsEvent {
   private String eventName;
   private boolean pointsEnabled;

   @Override
   public HashMap<String, Object> toParams() {
      HashMap<String, Object> params = super.toParams();
      String key = ResourceHelper.getString(R.string.adb_toggle_viewOption);
      String viewOption;
      // The boolean becomes a fixed label: true gives "points" and false gives "currency", so the
      // stored value is never null.
      if(this.pointsEnabled) {
         viewOption = "points";
      } else {
         viewOption = "currency";
      }

      params.put(key, viewOption);
      return params;
   }

   @Override
   public String getName() {
      return this.eventName;
   }

   public ToggleViewOptionEvent(String eventName, boolean pointsEnabled) {
      super();
      this.eventName = eventName;
      this.pointsEnabled = pointsEnabled;
   }
}
