/*
 * Declares three actions a hotel card can trigger, each receiving that card's CityHotelViewModel.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface CityHotelsView extends MvpView {

    void showHotelOnMap(CityHotelViewModel hotel);
    void openHotel(CityHotelViewModel hotel);
    void openRoomPrices(CityHotelViewModel hotel);
}
