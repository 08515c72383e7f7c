/*
 * User details action whose name comes from the caller. Its params add age and member ID to the
 * base language entry.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class UserDetailsEvent extends AnalyticsEvent {
   private int age;
   private String eventName;
   private String memberId;

   @Override
   public HashMap<String, Object> toParams() {
      HashMap<String, Object> params = super.toParams();
      String key = ResourceHelper.getString(R.string.adb_user_age);
      // Age is autoboxed to an Integer, so it is sent as a number; a constructor argument of 0 is
      // stored as 0, not left out.
      params.put(key, this.age);
      key = ResourceHelper.getString(R.string.adb_user_memberId);
      params.put(key, this.memberId);
      return params;
   }

   @Override
   public String getName() {
      return this.eventName;
   }

   public UserDetailsEvent(String eventName, int age, String id) {
      super();
      this.eventName = eventName;
      this.age = age;
      this.memberId = id;
   }
}
