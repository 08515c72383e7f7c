/*
 * Hands every broadcast it receives, context and intent unchanged, to Adobe Analytics referrer
 * processing, without inspecting or filtering the intent itself.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.mobile.Analytics;

public final class AdobeGPBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Analytics.processReferrer(context, intent);
    }
}
