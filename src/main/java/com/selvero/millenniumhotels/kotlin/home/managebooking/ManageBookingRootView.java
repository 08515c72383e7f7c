/*
 * Marker view contract for the root booking screen that adds nothing to MvpView.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ManageBookingRootView extends MvpView {}
