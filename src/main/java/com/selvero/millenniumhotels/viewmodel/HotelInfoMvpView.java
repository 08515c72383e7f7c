/*
 * Marker interface that combines MvpView and HotelInfoSubModeView without adding methods.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface HotelInfoMvpView extends MvpView, HotelInfoSubModeView
{

}
