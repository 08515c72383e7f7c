/*
 * Deep-link action for the user-profile link: after the helper's tab switch, handle attaches a new
 * RewardsHomeFragment.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;

import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.home.managebooking.RewardsHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileAction implements DeepLinkAction {

    private final Uri uri;
    public UserProfileAction(final Uri uri) {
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

        // Nothing from the URI beyond its scheme is used; each call attaches a new fragment.
        activity.attachFragment(new RewardsHomeFragment());
    }
}
