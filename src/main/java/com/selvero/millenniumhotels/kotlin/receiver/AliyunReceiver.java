/*
 * Receives Alibaba Cloud push callbacks and only logs them: message titles and notification titles
 * and summaries go to AppUtils.logDebug, and extras are ignored.
 */
package com.selvero.millenniumhotels.kotlin.receiver;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.selvero.millenniumhotels.utils.AppUtils;

import java.util.Map;

public final class AliyunReceiver extends MessageReceiver {
   @Override
   protected void onMessage(Context context, CPushMessage message) {
      // A null message logs its title as null instead of throwing.
      AppUtils.logDebug("Got Message title = " + (message != null ? message.getTitle() : null));
   }

   @Override
   protected void onNotification(Context context, String title, String summary, Map<String, String> extras) {
      AppUtils.logDebug("Got Notification title = " + title + " summary = " + summary);
   }
}
