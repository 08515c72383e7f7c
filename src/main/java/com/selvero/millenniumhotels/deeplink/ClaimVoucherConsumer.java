/*
 * Receives the voucher response and closes the loading dialog. On success it stores the voucher in
 * application-wide extras and attaches a VoucherFragment.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.mode.ClaimReward;
import com.selvero.millenniumhotels.mybooking.VoucherFragment;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

import io.reactivex.functions.Consumer;

final class ClaimVoucherConsumer<T> implements Consumer<CommonResponse<ClaimReward>> {
    final LandingActivity activity;

    public final void accept(CommonResponse<ClaimReward> commonResponse) {
        activity.dismissDialog();

        if (commonResponse.success) {
            // Stored before the fragment is attached, under a key matching the fragment's name. A
            // failed response stores nothing and attaches nothing.
            MillenniumHotelsApplication.getInstance().putExtra("MyVoucherFragment", commonResponse.data);
            activity.attachFragment(new VoucherFragment());
        }
    }

    ClaimVoucherConsumer(LandingActivity activity) {
        this.activity = activity;
    }
}
