/*
 * Success consumer for the redeem request that first calls dismissDialog and then branches on the
 * response's success flag.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.mode.RedeemRemainPointMode;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseActivity;

import io.reactivex.functions.Consumer;

final class RedeemSuccessHandler implements Consumer<CommonResponse<RedeemRemainPointMode>> {
    final PopUpActivity activity;

    @Override
    public final void accept(CommonResponse<RedeemRemainPointMode> stringCommonResponse) {
        this.activity.dismissDialog();
        // On true, this popup is replaced by RedeemSuccessFragment, which is shown before
        // closePopUp is called on the same activity.
        if (stringCommonResponse.success) {
            // Pass the remaining points on to the success screen
            CommonExtensionsKt.getApp().putExtra("", stringCommonResponse.data);
            PopUpActivity.Companion.show(this.activity, new RedeemSuccessFragment());
            this.activity.closePopUp();
        } else {
            String message = stringCommonResponse.message;
            // A failed response only shows its message as a toast and leaves the redeem popup
            // open.
            BaseActivity.showToastDefault(this.activity, message, 0, 2, null);
        }
    }

    RedeemSuccessHandler(PopUpActivity popUpActivity) {
        this.activity = popUpActivity;
    }
}
