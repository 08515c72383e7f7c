/*
 * Login event with a view name supplied by the caller; it adds no fields of its own, so its bundle
 * holds only the environment and screen name set by ScreenTrack.createBundle.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTrack extends ScreenTrack {
    private final String loginEvent;
    private String viewName;

    public LoginTrack(String viewName) {
        // The view name becomes the screen name in the bundle, so it must be non-null; the check
        // throws otherwise.
        Intrinsics.checkParameterIsNotNull(viewName, "viewName");
        String string = ResourceHelper.getString(R.string.event_login);
        Intrinsics.checkExpressionValueIsNotNull(string, "Asset.getString(R.string.event_login)");
        this.loginEvent = string;
        this.viewName = viewName;
    }

    @Override // com.selvero.millenniumhotels.kotlin.analytics.ScreenTrack
    public String getEventName() {
        return this.loginEvent;
    }

    @Override // com.selvero.millenniumhotels.kotlin.analytics.ScreenTrack
    public String getScreenName() {
        return this.viewName;
    }
}
