/*
 * Stand-in for com.google.android.gms.ads.identifier.AdvertisingIdClient of Google Play services
 * (ads identifier): there is no advertising id to give, and ad tracking is limited.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {

    /**
     * Answers on any thread without throwing; Play services throws when called on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(null, true);
    }

    public static final class Info {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        public Info(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
