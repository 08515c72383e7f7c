/*
 * Success callback for the redeem request. It dismisses the dialog first. Only when the response
 * reports success does it store the data under the "RedeemFragment" extra and show RedeemFragment
 * in a PopUpActivity. When success is false, the dialog just closes.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.ui.rewards.fragment.RedeemFragment;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.mode.RedeemMode;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

final class RedeemSuccessConsumer<T> implements io.reactivex.functions.Consumer<CommonResponse<RedeemMode>> {
    final LandingActivity activity;

    @Override
    public final void accept(CommonResponse<RedeemMode> commonResponse) {
        activity.dismissDialog();
        if(commonResponse.success) {
            // Stored before show because RedeemFragment is built without arguments.
            CommonExtensionsKt.getApp().putExtra("RedeemFragment", commonResponse.data);
            PopUpActivity.Companion.show(activity, new RedeemFragment());
        }
    }

    RedeemSuccessConsumer(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }
}
