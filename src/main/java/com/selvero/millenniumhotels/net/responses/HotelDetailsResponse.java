/*
 * Holds a hotel-detail result: the hotel's details, its room categories, a currency code and a
 * VScapeResponse. Only a no-argument constructor and plain accessors exist, so every field is null
 * until set, and lists are stored by reference.
 */
package com.selvero.millenniumhotels.net.responses;

import com.selvero.millenniumhotels.kotlin.mode.VScapeResponse;
import com.selvero.millenniumhotels.mode.hotel.HotelDetail;
import com.selvero.millenniumhotels.mode.hotel.RoomCategoryList;

import java.util.List;

public class HotelDetailsResponse {
    private String currencycode;
    private HotelDetail hoteldetail;
    private List<RoomCategoryList> roomcategorylist;
    private VScapeResponse vScapeResponse;

    public HotelDetailsResponse() {
    }

    public String getCurrencycode() {
        return currencycode;
    }

    public HotelDetail getHoteldetail() {
        return hoteldetail;
    }

    public List<RoomCategoryList> getRoomcategorylist() {
        return roomcategorylist;
    }

    /**
     * Accessor names keep the field's lowercase first letter, so callers use getvScapeResponse and
     * setvScapeResponse.
     */
    public VScapeResponse getvScapeResponse() {
        return vScapeResponse;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public void setHoteldetail(HotelDetail hoteldetail) {
        this.hoteldetail = hoteldetail;
    }

    public void setRoomcategorylist(List<RoomCategoryList> roomcategorylist) {
        this.roomcategorylist = roomcategorylist;
    }

    public void setvScapeResponse(VScapeResponse vScapeResponse) {
        this.vScapeResponse = vScapeResponse;
    }
}
