/*
 * Shared analytics callback that accepts a screen-view event and does nothing with it;
 * BaseBindingFragment returns it by default.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpConsumer extends Lambda<Unit> implements Function1<ScreenViewEvent, Unit> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    /**
     * Rejects a null event, then returns Unit without side effects.
     */
    public final Unit invoke(final ScreenViewEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
