/*
 * Handles the member's check-in list response. After closing the dialog, and only when isSuccess
 * reports success, it stores the list under the CurrentBookingFragment key and attaches that
 * fragment.
 */
package com.selvero.millenniumhotels.deeplink;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.home.managebooking.CurrentBookingFragment;
import com.selvero.millenniumhotels.kotlin.mode.CheckListMode;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

import io.reactivex.functions.Consumer;

final class CurrentBookingConsumer<T> implements Consumer<CommonResponse<CheckListMode>> {
    final LandingActivity activity;

    public final void accept(CommonResponse<CheckListMode> response) {
        activity.dismissDialog();

        if (response.isSuccess()) {
            // Stored before attaching, so the data is in place when the new fragment is added. A
            // failed response leaves the screen unchanged.
            MillenniumHotelsApplication.getInstance().putExtra("CurrentBookingFragment", response.data);
            activity.attachFragment(new CurrentBookingFragment());
        }
    }

    CurrentBookingConsumer(LandingActivity activity) {
        this.activity = activity;
    }
}
