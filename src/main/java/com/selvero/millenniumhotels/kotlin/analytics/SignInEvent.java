/*
 * Analytics event whose name and sign-in method are both supplied by the caller; toParams adds the
 * method to the superclass map under a resource-defined key.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SignInEvent extends AnalyticsEvent {
    private String eventName;
    private String loginType;

    public SignInEvent(String eventName, String loginType) {
        super();
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.eventName = eventName;
        this.loginType = loginType;
    }

    @Override
    public String getName() {
        return this.eventName;
    }

    @Override
    public HashMap<String, Object> toParams() {
        // The superclass map is extended in place; an existing value under the same key is
        // replaced.
        HashMap<String, Object> map = super.toParams();
        String key = ResourceHelper.getString(R.string.adb_signIn_method);
        Intrinsics.checkNotNullExpressionValue(key, "Asset.getString(R.string.adb_signIn_method)");
        map.put(key, this.loginType);
        return map;
    }
}
