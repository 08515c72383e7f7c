/*
 * Deep-link action that shows the link's own address in the in-app web page screen. The open
 * methods delegate to DeepLinkActionHelper. handle puts the full URI string, query included, under
 * the "WebPageFragment" extra that ContactFragment also fills, then attaches a new
 * WebPageFragment. No parameter is checked, so every link of this type opens a page.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;

import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.kotlin.common.WebPageFragment;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

public final class WebPageLink implements DeepLinkAction {
    private final Uri uri;

    public WebPageLink(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void openSafely(com.selvero.millenniumhotels.kotlin.home.LandingActivity landingActivity) {
        com.selvero.millenniumhotels.deeplink.DeepLinkAction.DeepLinkActionHelper.openAndHandle(this, landingActivity);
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
        // Must be set before attachFragment, because the new fragment is built without arguments.
        CommonExtensionsKt.getApp().putExtra("WebPageFragment", getUri().toString());
        activity.attachFragment(new WebPageFragment());
    }
}
