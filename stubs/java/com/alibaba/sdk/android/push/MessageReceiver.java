/*
 * Stand-in for com.alibaba.sdk.android.push.MessageReceiver of the Alibaba Cloud push SDK (push
 * service): a broadcast receiver that hands each push it receives to onMessage or onNotification.
 * No push service reaches this device, so pushes come only from broadcasts a test or run sends:
 * action ACTION_RECEIVE with extra EXTRA_TYPE "message" (EXTRA_TITLE) or "notification"
 * (EXTRA_TITLE, EXTRA_SUMMARY; every other string extra goes into the extras map).
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra(EXTRA_TYPE);
        if ("message".equals(type)) {
            onMessage(context, new CPushMessage(intent.getStringExtra(EXTRA_TITLE)));
        } else if ("notification".equals(type)) {
            Map<String, String> extras = new HashMap<>();
            Bundle bundle = intent.getExtras();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.equals(EXTRA_TYPE) && !key.equals(EXTRA_TITLE) && !key.equals(EXTRA_SUMMARY)) {
                    extras.put(key, (String) value);
                }
            }
            onNotification(context, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY), extras);
        }
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extras);
}
