/*
 * Error path of the voucher claim: it only closes the loading dialog, so a failed request leaves
 * the screen as it was and the error is dropped.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

import io.reactivex.functions.Consumer;

final class ClaimVoucherErrorConsumer<T> implements Consumer<Throwable> {
    final LandingActivity activity;

    public final void accept(Throwable it) {
        activity.dismissDialog();
    }

    ClaimVoucherErrorConsumer(LandingActivity activity) {
        this.activity = activity;
    }
}
