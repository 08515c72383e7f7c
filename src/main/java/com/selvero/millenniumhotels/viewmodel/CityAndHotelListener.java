/*
 * Callback interface extending MvpView, through which an implementer is handed a chosen
 * CityAndHotel that is declared non-null.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.mode.CityAndHotel;
import com.selvero.millenniumhotels.deeplink.MvpView;

import org.jetbrains.annotations.NotNull;

public interface CityAndHotelListener extends MvpView {
    void onCityAndHotelPicked(@NotNull CityAndHotel cityAndHotel);
}
