/*
 * View contract with one callback, which receives a target View and the HotelInfoSubMode to show.
 */
package com.selvero.millenniumhotels.viewmodel;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.mode.HotelInfoSubMode;

public interface HotelInfoSubModeView extends MvpView {

    void showInfoSubMode(View target, HotelInfoSubMode mode);
}
