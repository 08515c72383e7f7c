package com.selvero.millenniumhotels.kotlin.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.sdk.tracker.AnalyticsTracker;

/**
 * Hands every broadcast it receives straight to the analytics tracker, with the context and intent
 * unchanged.
 */
public final class AdobeGPBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AnalyticsTracker.processBroadcast(context, intent);
    }
}
