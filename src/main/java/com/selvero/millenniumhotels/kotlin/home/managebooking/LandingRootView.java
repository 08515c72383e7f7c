/*
 * Marker view type for the landing root screen, adding nothing to MvpView.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface LandingRootView
  extends MvpView {}
