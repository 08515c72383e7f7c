/*
 * A deep-link action for hotel links. openSafely and openDirect delegate to the shared
 * DeepLinkActionHelper, and handle reads the hotelid query parameter. handle places that id on the
 * application object, then attaches an AmenityListFragment to the landing activity.
 */
package com.selvero.millenniumhotels.deeplink;

import android.net.Uri;

import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.city.AmenityListFragment;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

public final class HotelLinkAction implements DeepLinkAction {
    private final Uri uri;

    public HotelLinkAction(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void openSafely(LandingActivity activity) {
        DeepLinkAction.DeepLinkActionHelper.openAndHandle(this, activity);
    }

    @Override
    public void openDirect(LandingActivity activity) {
        DeepLinkAction.DeepLinkActionHelper.openTab(this, activity);
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void handle(LandingActivity activity) {
        String queryParameter = this.getUri().getQueryParameter("hotelid");
        // A link without hotelid does nothing: no value is stored and no fragment is attached.
        if (queryParameter == null) {
            return;
        }

        String hotelId = queryParameter;
        // The id is stored before the fragment is attached, under a key equal to the fragment's
        // class name.
        CommonExtensionsKt.getApp().putExtra("AmenityListFragment", hotelId);
        activity.attachFragment(new AmenityListFragment());
    }
}
