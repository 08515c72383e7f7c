package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

/**
 * Password update action with no extra data, so its params come only from the base class. Its name
 * is read from a string resource when the event is built.
 */
public final class UpdatePasswordEvent extends AnalyticsEvent {
   private final String eventName;

   @Override
   public String getName() {
      return this.eventName;
   }

   public UpdatePasswordEvent() {
      String name = ResourceHelper.getString(R.string.adb_event_account_updatePassword);
      this.eventName = name;
   }
}
