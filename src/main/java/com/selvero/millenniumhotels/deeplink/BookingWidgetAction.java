/*
 * Deep-link action that opens the hotel search screen. openSafely switches the tab named by the
 * link's scheme through the shared helper, then handle attaches a new HotelSearchFragment.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;

import com.selvero.millenniumhotels.city.HotelSearchFragment;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BookingWidgetAction implements DeepLinkAction {

    private final Uri uri;
    public BookingWidgetAction(final Uri uri) {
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

        // A fresh fragment is attached on every call; the URI's path and query are not read.
        activity.attachFragment(new HotelSearchFragment());
    }
}
