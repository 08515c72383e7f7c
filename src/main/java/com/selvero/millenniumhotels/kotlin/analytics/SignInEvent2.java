/*
 * Sign-in action whose name comes from the caller. Its params add the login type string to the
 * base language entry under the sign-in method key; a null login type is stored as a null entry.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class SignInEvent2 extends AnalyticsEvent {
   private String eventName;
   private String loginType;

   @Override
   public HashMap<String, Object> toParams() {
      HashMap<String, Object> params = super.toParams();
      String key = ResourceHelper.getString(R.string.adb_signIn_method);
      params.put(key, this.loginType);
      return params;
   }

   @Override
   public String getName() {
      return this.eventName;
   }

   public SignInEvent2(String eventName, String loginType) {
      super();
      this.eventName = eventName;
      this.loginType = loginType;
   }
}
