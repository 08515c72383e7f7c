/*
 * Deep-link action that opens a booking confirmation. After the helper's tab switch, handle takes
 * the id query parameter as a room order id, shows the loading dialog and looks the order up.
 * ConfirmationConsumer shows the result, and ConfirmationErrorConsumer closes the dialog on
 * failure.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;

import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationAction implements DeepLinkAction {

    private final Uri uri;
    public ConfirmationAction(final Uri uri) {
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

        String parameter = this.getUri().getQueryParameter("id");
        if (parameter != null) {
            // Shown only when a request will follow, since the consumers are what dismiss it.
            activity.showLoading();

            // Runs on the IO scheduler; results arrive on the main thread so the consumers can
            // update the activity.
            ApiClient.service
                    .getByRoomOrderId(parameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConfirmationConsumer<>(activity), new ConfirmationErrorConsumer<>(activity));
        }
    }
}
