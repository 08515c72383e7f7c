/*
 * Deep-link action that shows the current member's bookings. Unlike the id-based actions it reads
 * nothing from the URI. After the tab switch, handle shows the loading dialog and requests the
 * check-in list for the member id held by the application. CurrentBookingConsumer or
 * CurrentBookingErrorConsumer then finishes the flow.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;

import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class PremisesAction implements DeepLinkAction {

    private final Uri uri;
    public PremisesAction(final Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public void openSafely(final LandingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs openDirect and then handle, in that order.
        DeepLinkAction.DeepLinkActionHelper.openAndHandle(this, activity);
    }

    public void openDirect(final LandingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        DeepLinkAction.DeepLinkActionHelper.openTab(this, activity);
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    public void handle(final LandingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
            // Shown unconditionally because a request always follows; each of the two consumers
            // dismisses it.
            activity.showLoading();

            // The member id is read from the application at call time, so the request uses
            // whichever id it holds when the link runs.
            ApiClient.service
                    .getCheckingList(MillenniumHotelsApplication.getInstance().getMemberId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CurrentBookingConsumer<>(activity), new CurrentBookingErrorConsumer<>(activity));
    }
}
