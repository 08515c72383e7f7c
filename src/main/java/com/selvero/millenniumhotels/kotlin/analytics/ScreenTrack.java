/*
 * Base class for analytics tracks: each subclass names its event and screen, and createBundle
 * starts every payload with the build environment and that screen name.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.os.Bundle;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenTrack {
    public abstract String getEventName();

    public abstract String getScreenName();

    /**
     * Subclasses call this first and then add their own keys; getScreenName must not return null,
     * because putStringTrack throws on null values.
     */
    public Bundle createBundle() {
        Bundle bundle = new Bundle();
        String Env = AppConfig.Env;
        Intrinsics.checkExpressionValueIsNotNull(Env, "Config.Env");
        TrackingBundleKt.putStringTrack(bundle, R.string.track_environment, Env);
        TrackingBundleKt.putStringTrack(bundle, R.string.track_screen_name, getScreenName());
        return bundle;
    }
}
