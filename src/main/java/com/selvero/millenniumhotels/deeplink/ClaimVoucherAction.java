/*
 * Deep-link action that claims a voucher by id. After the helper's tab switch, handle reads the id
 * query parameter, shows the activity's loading dialog and requests the voucher.
 * ClaimVoucherConsumer shows the result, and ClaimVoucherErrorConsumer closes the dialog on
 * failure.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;

import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimVoucherAction implements DeepLinkAction {

    private final Uri uri;
    public ClaimVoucherAction(final Uri uri) {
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
            // touch the activity's views.
            ApiClient.service
                    .getMyVoucher(parameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ClaimVoucherConsumer<>(activity), new ClaimVoucherErrorConsumer<>(activity));
        }
    }
}
