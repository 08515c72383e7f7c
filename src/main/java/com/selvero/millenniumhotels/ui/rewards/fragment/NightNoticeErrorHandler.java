/*
 * Singleton consumer that swallows any error from the night notice report, so a failed call stays
 * silent.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import io.reactivex.functions.Consumer;

final class NightNoticeErrorHandler implements Consumer<Throwable> {
    public static final NightNoticeErrorHandler INSTANCE = new NightNoticeErrorHandler();

    @Override
    public final void accept(Throwable it) {
    }
}
