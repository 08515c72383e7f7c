/*
 * Reward view action. Its name is read from a string resource when the event is built, and its
 * params add the reward name under the same reward-name key that RedeemRewardEvent uses.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class ViewRewardEvent extends AnalyticsEvent {
   private String eventName;
   private String redeemName;

   @Override
   public HashMap<String, Object> toParams() {
      HashMap<String, Object> params = super.toParams();
      String key = ResourceHelper.getString(R.string.adb_reward_name);
      params.put(key, this.redeemName);
      return params;
   }

   @Override
   public String getName() {
      return this.eventName;
   }

   public ViewRewardEvent(String redeemName) {
      super();
      this.redeemName = redeemName;
      String name = ResourceHelper.getString(R.string.adb_event_view_reward);
      this.eventName = name;
   }
}
