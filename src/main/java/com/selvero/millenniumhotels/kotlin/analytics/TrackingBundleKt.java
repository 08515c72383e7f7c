/*
 * Helpers that put analytics values into a Bundle, or set a Firebase user property, under a key
 * read from a string resource, so every key the tracks use is given as a resource id rather than a
 * literal.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvero.millenniumhotels.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingBundleKt {
    /**
     * The key string is looked up through ResourceHelper on each call, and a null value throws,
     * whereas Bundle.putString itself would accept null.
     */
    public static final void putStringTrack(Bundle $this$putStringTrack, int resId, String value) {
        Intrinsics.checkParameterIsNotNull($this$putStringTrack, "$this$putStringTrack");
        Intrinsics.checkParameterIsNotNull(value, "value");
        $this$putStringTrack.putString(ResourceHelper.getString(resId), value);
    }

    public static final void putIntTrack(Bundle $this$putIntTrack, int resId, int value) {
        Intrinsics.checkParameterIsNotNull($this$putIntTrack, "$this$putIntTrack");
        $this$putIntTrack.putInt(ResourceHelper.getString(resId), value);
    }

    public static final void putDoubleTrack(Bundle $this$putDoubleTrack, int resId, double value) {
        Intrinsics.checkParameterIsNotNull($this$putDoubleTrack, "$this$putDoubleTrack");
        $this$putDoubleTrack.putDouble(ResourceHelper.getString(resId), value);
    }

    /**
     * Unlike putStringTrack, this does not check the value, so null is passed straight to
     * FirebaseAnalytics.setUserProperty.
     */
    public static final void setTrackedUserProperty(FirebaseAnalytics $this$setUserProperty, int resId, String value) {
        Intrinsics.checkParameterIsNotNull($this$setUserProperty, "$this$setUserProperty");
        $this$setUserProperty.setUserProperty(ResourceHelper.getString(resId), value);
    }
}
