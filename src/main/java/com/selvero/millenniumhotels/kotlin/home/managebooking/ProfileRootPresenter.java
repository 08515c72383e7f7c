/*
 * Presenter for the profile container that only stores the view and resource provider it is given;
 * getView returns that view.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class ProfileRootPresenter implements PresenterOwner<ProfileRootView> {
    private ResourceProvider picker;

    @Override
    public ProfileRootView getView() {
        return this.view;
    }

    private ProfileRootView view;

    public ProfileRootPresenter(ProfileRootView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
    }
}
