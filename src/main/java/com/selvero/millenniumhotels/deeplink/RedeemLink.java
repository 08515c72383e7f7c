/*
 * Deep-link action that fetches one redeem item by the link's id parameter and shows it. handle
 * shows the activity's loading indicator, then subscribes to getSingleRedeem. Both
 * RedeemSuccessConsumer and RedeemErrorConsumer dismiss the dialog, so loading ends on either
 * path.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;

import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

public final class RedeemLink implements DeepLinkAction {
    private final Uri uri;

    public RedeemLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void openSafely(com.selvero.millenniumhotels.kotlin.home.LandingActivity landingActivity) {
        DeepLinkAction.DeepLinkActionHelper.openAndHandle(this, landingActivity);
    }

    @Override
    public void openDirect(com.selvero.millenniumhotels.kotlin.home.LandingActivity landingActivity) {
        DeepLinkAction.DeepLinkActionHelper.openTab(this, landingActivity);
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void handle(LandingActivity activity) {
        String queryParameter = getUri().getQueryParameter("id");
        if(queryParameter != null) {
            // Loading is shown only when a request follows, because only the consumers dismiss it;
            // a link without id does nothing.
            activity.showLoading();
            // Request runs in the background; the result is delivered on the main thread
            ApiClient.service.getSingleRedeem(queryParameter).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RedeemSuccessConsumer<>(activity), new RedeemErrorConsumer<>(activity));
        }
    }
}
