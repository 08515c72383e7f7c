/*
 * Error path of the check-in list request: it only closes the loading dialog that PremisesAction
 * opened, and the error itself is dropped.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

import io.reactivex.functions.Consumer;

final class CurrentBookingErrorConsumer<T> implements Consumer<Throwable> {
    final LandingActivity activity;

    public final void accept(Throwable it) {
        activity.dismissDialog();
    }

    CurrentBookingErrorConsumer(LandingActivity activity) {
        this.activity = activity;
    }
}
