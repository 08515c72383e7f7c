/*
 * Error path of the confirmation lookup: it only closes the loading dialog, so the failure leaves
 * the screen unchanged and the error is dropped.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

import io.reactivex.functions.Consumer;

final class ConfirmationErrorConsumer<T> implements Consumer<Throwable> {
    final LandingActivity activity;

    public final void accept(Throwable it) {
        activity.dismissDialog();
    }

    ConfirmationErrorConsumer(LandingActivity activity) {
        this.activity = activity;
    }
}
