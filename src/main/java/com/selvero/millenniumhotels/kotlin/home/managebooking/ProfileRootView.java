/*
 * View contract for the profile container, adding nothing to MvpView.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ProfileRootView extends MvpView {
}
