/*
 * Identity transform for analytics data maps, used as BaseBindingFragment's default transformer.
 */
package com.selvero.millenniumhotels.deeplink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

final class PassThroughMap extends Lambda<HashMap<String, Object>> implements Function1<HashMap<String, Object>, HashMap<String, Object>> {
    public static final PassThroughMap INSTANCE = new PassThroughMap();

    PassThroughMap() {
        super(1);
    }

    /**
     * Returns the very map it was given, not a copy, so later changes to the result also change
     * the caller's map; null is rejected.
     */
    public final HashMap<String, Object> invoke(final HashMap<String, Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
