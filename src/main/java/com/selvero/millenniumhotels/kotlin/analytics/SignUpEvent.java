/*
 * Sign-up tracking event that only supplies names: the event name comes from a fixed resource and
 * the screen name from the resource ID passed in, both resolved once in the constructor and
 * null-checked there. It adds no bundle entries of its own, so the inherited createBundle decides
 * what is sent.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpEvent extends ScreenTrack {
    private final String eventName;
    private String screenName;

    public SignUpEvent(int viewNameId) {
        super();
        String string = ResourceHelper.getString(R.string.event_sign_up);
        Intrinsics.checkNotNullExpressionValue(string, "Asset.getString(R.string.event_sign_up)");
        this.eventName = string;
        String string2 = ResourceHelper.getString(viewNameId);
        Intrinsics.checkNotNullExpressionValue(string2, "Asset.getString(viewNameId)");
        this.screenName = string2;

    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }
}
