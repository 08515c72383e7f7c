/*
 * Error callback for the redeem request. On any failure it only dismisses the activity's dialog
 * and shows no message.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

final class RedeemErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    final LandingActivity activity;

    @Override
    public final void accept(Throwable th) {
        activity.dismissDialog();
    }

    RedeemErrorConsumer(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }
}
