/*
 * Deep-link action that opens dining results for one hotel. openSafely and openDirect hand this
 * action and the activity to DeepLinkActionHelper. handle reads the hotelId query parameter and,
 * when it is present, stores a hotel-typed DinningSearchResult as an app extra before attaching
 * DiningResultFragment.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;

import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.kotlin.dining.ui.DiningResultFragment;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.mode.DinningSearchResult;

public final class DiningLink implements DeepLinkAction {
    private final Uri uri;

    public DiningLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void openSafely(com.selvero.millenniumhotels.kotlin.home.LandingActivity landingActivity) {
        DeepLinkAction.DeepLinkActionHelper.openAndHandle(this, landingActivity);
    }

    @Override
    public void openDirect(com.selvero.millenniumhotels.kotlin.home.LandingActivity landingActivity) {
        com.selvero.millenniumhotels.deeplink.DeepLinkAction.DeepLinkActionHelper.openTab(this, landingActivity);
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void handle(LandingActivity activity) {
        String queryParameter = getUri().getQueryParameter("hotelId");
        // A link with ?hotelId=42 opens results for key "42"; a link without hotelId attaches
        // nothing and fails silently.
        if(queryParameter != null) {
            // The result screen reads a DinningSearchResult (type, key, title) under this key.
            DinningSearchResult searchResult = new DinningSearchResult("hotel", queryParameter, null);
            CommonExtensionsKt.getApp().putExtra("DiningResultFragment", searchResult);
            activity.attachFragment(new DiningResultFragment());
        }
    }
}
