/*
 * Runs on a background thread to read the device advertising ID from Google Play services and
 * store it in the tracker's shared state, then tracks the splash screen. The ID is stored as an
 * empty string when the user limits ad tracking.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

final class AdvertisingIdFetcher implements Runnable {
   final Context context;

   @Override
   public final void run() {
      AdvertisingIdClient.Info adInfo = null;

      try {
         adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
      } catch (Exception e) {
         ;
      }

      if(adInfo != null) {
         AnalyticsTracker.Companion companion = AnalyticsTracker.COMPANION;
         String advertisingId;
         if(!adInfo.isLimitAdTrackingEnabled()) {
            advertisingId = adInfo.getId();
         } else {
            advertisingId = "";
         }

         companion.setAdvertisingIdentifier(advertisingId);
      }

      // Runs even when the lookup failed, so the splash screen is still tracked and the ID keeps
      // its earlier value.
      AnalyticsTracker.Companion.onAppStart(AnalyticsTracker.COMPANION);
   }

   AdvertisingIdFetcher(Context context) {
      this.context = context;
   }
}
