/*
 * Error consumer for the redeem request that calls dismissDialog on the popup activity it was
 * built with and ignores the error itself.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;

import io.reactivex.functions.Consumer;

final class RedeemErrorHandler implements Consumer<Throwable> {
    final PopUpActivity activity;

    @Override
    public final void accept(Throwable unused) {
        this.activity.dismissDialog();
    }

    RedeemErrorHandler(PopUpActivity popUpActivity) {
        this.activity = popUpActivity;
    }
}
