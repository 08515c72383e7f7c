/*
 * Reward redemption action. Its name is read from a string resource when the event is built, and
 * its params add the reward name to the base language entry under the reward-name key, the same
 * key ViewRewardEvent uses.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;

import java.util.HashMap;

public final class RedeemRewardEvent extends AnalyticsEvent {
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

   public RedeemRewardEvent(String redeemName) {
      super();
      this.redeemName = redeemName;
      String name = ResourceHelper.getString(R.string.adb_event_redeem_reward);
      this.eventName = name;
   }
}
