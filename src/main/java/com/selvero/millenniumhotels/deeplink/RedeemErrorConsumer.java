package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

final class RedeemErrorConsumer<T> implements f.a.p.c_2<Throwable> {
    final LandingActivity activity;

    @Override
    public final void accept(Throwable th) {
        activity.dismissDialog();
    }

    RedeemErrorConsumer(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }
}
