/*
 * Holds keyword-search matches split into a city list and a hotel list, both of CityAndHotel
 * items, as public fields with accessors; both are null until set.
 */
package com.selvero.millenniumhotels.net.responses;

import com.selvero.millenniumhotels.mode.CityAndHotel;

import java.util.List;

public class SearchKeywordResponse {
    public List<CityAndHotel> city;
    public List<CityAndHotel> hotel;

    public List<CityAndHotel> getCity() {
        return city;
    }

    public List<CityAndHotel> getHotel() {
        return hotel;
    }

    public void setCity(List<CityAndHotel> list) {
        city = list;
    }

    public void setHotel(List<CityAndHotel> list) {
        hotel = list;
    }

    public String toString() {
        return "SearchKeywordResponse{city=" + city + ", hotel=" + hotel + '}';
    }
}
