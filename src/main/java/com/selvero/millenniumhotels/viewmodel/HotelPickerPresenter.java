/*
 * Holds the picker's country, hotel name and city name as plain mutable strings, next to its view
 * and resource provider. The constructor sets all three to empty strings, so the getters return
 * non-null values until a setter is passed null.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class HotelPickerPresenter implements  PresenterOwner<SearchPickerView> {

    private String country;

    public final String getCountry() {
        return this.country;
    }

    /**
     * Stores the value as given, with no trimming or null check, and the other two setters do the
     * same.
     */
    public final void setCountry(String country) {
        this.country = country;
    }

    private String hotelName;

    public final String getHotelName() {
        return this.hotelName;
    }

    public final void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    private String cityName;

    public final String getCityName() {
        return this.cityName;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    private SearchPickerView view;

    /**
     * Returns the view associated with this presenter.
     */
    @Override
    public SearchPickerView getView() {
        return this.view;
    }

    private ResourceProvider picker;

    public HotelPickerPresenter(SearchPickerView view, ResourceProvider picker) {

        this.view = view;
        this.picker = picker;

        this.country = "";
        this.hotelName = "";
        this.cityName = "";
    }
}
