/*
 * Handles the room-order lookup: it always closes the loading dialog. When the response reports
 * success, it stores two extras in the application and attaches PaymentSuccessFragment.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.booking.policy.PaymentSuccessFragment;
import com.selvero.millenniumhotels.booking.policy.ReservationStatus;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

import io.reactivex.functions.Consumer;

final class ConfirmationConsumer<T> implements Consumer<CommonResponse<CheckPayStatusResponse>> {
    final LandingActivity activity;

    public final void accept(CommonResponse<CheckPayStatusResponse> commonResponse) {
        activity.dismissDialog();

        if (commonResponse.success) {
            // Both extras are put before the fragment is attached. The reservation status is fixed
            // to UpComing under key Normal, and the response data goes under the fragment's name.
            // Nothing is stored or shown on failure.
            MillenniumHotelsApplication.getInstance().putExtra("Normal", ReservationStatus.UpComing);
            MillenniumHotelsApplication.getInstance().putExtra("PaymentSuccessFragment", commonResponse.data);
            activity.attachFragment(new PaymentSuccessFragment());
        }
    }

    ConfirmationConsumer(LandingActivity activity) {
        this.activity = activity;
    }
}
