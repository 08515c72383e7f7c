/*
 * Landing view contract that adds nothing to MvpView.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface LandingViewMode extends MvpView {
}
