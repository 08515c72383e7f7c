/*
 * Contract for a view that can be told to refresh its binding.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface BaseHotelDetailBinding extends  MvpView {

    void refreshBinding();
}
