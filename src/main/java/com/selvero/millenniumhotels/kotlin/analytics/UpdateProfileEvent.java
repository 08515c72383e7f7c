/*
 * Profile update action. Its name is read from a string resource when the event is built, and its
 * params add age, gender, zip, city and state to the base language entry under their user keys.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class UpdateProfileEvent extends AnalyticsEvent {
   private String age;
   private String city;
   private String eventName;
   private String gender;
   private String state;
   private String zip;

   @Override
   public HashMap<String, Object> toParams() {
      // Each field is put even when it is null; HashMap accepts null values, so a missing field
      // shows up as a null entry rather than being left out. All five values are stored as strings
      // exactly as they were passed to the constructor, with no trimming or checking.
      HashMap<String, Object> params = super.toParams();
      String key = ResourceHelper.getString(R.string.adb_user_age);
      params.put(key, this.age);
      key = ResourceHelper.getString(R.string.adb_user_gender);
      params.put(key, this.gender);
      key = ResourceHelper.getString(R.string.adb_user_address_zip);
      params.put(key, this.zip);
      key = ResourceHelper.getString(R.string.adb_user_address_city);
      params.put(key, this.city);
      key = ResourceHelper.getString(R.string.adb_user_address_state);
      params.put(key, this.state);
      return params;
   }

   @Override
   public String getName() {
      return this.eventName;
   }

   public UpdateProfileEvent(String age, String gender, String zip, String city, String state) {
      super();
      this.age = age;
      this.gender = gender;
      this.zip = zip;
      this.city = city;
      this.state = state;
      String name = ResourceHelper.getString(R.string.adb_event_account_updateProfile);
      this.eventName = name;
   }
}
