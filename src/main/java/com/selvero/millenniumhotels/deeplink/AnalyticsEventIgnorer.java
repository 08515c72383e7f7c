/*
 * A Kotlin function object that takes a screen-view event, ignores it and returns Unit.
 * BaseActivity uses its single shared instance as the default analytics callback.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AnalyticsEventIgnorer extends Lambda<Unit> implements Function1<ScreenViewEvent, Unit> {
    public static final AnalyticsEventIgnorer INSTANCE = new AnalyticsEventIgnorer();

    @Override
    public Unit invoke(ScreenViewEvent event) {
        consume(event);
        return Unit.INSTANCE;
    }

    public final void consume(ScreenViewEvent it) {
    }

    AnalyticsEventIgnorer() {
        // Arity 1 matches the one event argument that invoke receives.
        super(1);
    }
}
