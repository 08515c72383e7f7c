/*
 * Holds the parameters of a booking-summary query: hotel, room type and rate plan codes, stay
 * dates as strings, guest and room counts, optional discount, promo and group codes, and a list of
 * room add-ons. Callers fill it through setters, or start from getTest, which returns a filled
 * one-room, one-adult instance. The add-on list can be replaced by reference with
 * setRoomservicelist or refilled in place with setServices. The two interact, because setServices
 * writes into whatever list is held at that moment.
 */
package com.selvero.millenniumhotels.net.request;

import com.selvero.millenniumhotels.mode.hotel.ReqAddonMode;
import com.selvero.millenniumhotels.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BookingSummaryRequest {

    private int adults;
    private String checkin;
    private String checkout;

    private int children;
    private String discountcode;
    private String groupcode;
    private String hotelid;

    private boolean islowest;
    private String promocode;
    private String rateplancode;
    private int rooms;

    /**
     * Starts as an empty list, so getRoomservicelist and setServices work on a fresh instance
     * without a prior setter call.
     */
    private List<ReqAddonMode> roomservicelist = new ArrayList<>();
    private String roomtypecode;

    public BookingSummaryRequest() {
    }

    public int getAdults() {
        return adults;
    }

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public int getChildren() {
        return children;
    }

    public String getDiscountcode() {
        return discountcode;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public String getHotelid() {
        return hotelid;
    }

    public String getPromocode() {
        return promocode;
    }

    public String getRateplancode() {
        return rateplancode;
    }

    public int getRooms() {
        return rooms;
    }

    public List<ReqAddonMode> getRoomservicelist() {
        return roomservicelist;
    }

    public String getRoomtypecode() {
        return roomtypecode;
    }

    public boolean isIslowest() {
        return islowest;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public void setDiscountcode(String discountcode) {
        this.discountcode = discountcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public void setHotelid(String hotelid) {
        this.hotelid = hotelid;
    }

    public void setIslowest(boolean islowest) {
        this.islowest = islowest;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public void setRateplancode(String rateplancode) {
        this.rateplancode = rateplancode;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    /**
     * Stores the caller's list itself, so a later setServices call clears and refills that same
     * caller-owned list.
     */
    public void setRoomservicelist(List<ReqAddonMode> roomservicelist) {
        this.roomservicelist = roomservicelist;
    }

    public void setRoomtypecode(String roomtypecode) {
        this.roomtypecode = roomtypecode;
    }

    /**
     * Empties the held list and copies addonlist's items into it, keeping the same list object; a
     * null or empty addonlist leaves the list empty.
     */
    public void setServices(List<ReqAddonMode> addonlist) {
        this.roomservicelist.clear();
        if (addonlist != null && addonlist.size() > 0) {
            this.roomservicelist.addAll(addonlist);
        }
    }

    /**
     * With hasDate false, checkin and checkout stay null, while the three code strings are set to
     * empty strings rather than left null.
     */
    public static BookingSummaryRequest getTest(boolean hasDate) {
        BookingSummaryRequest request = new BookingSummaryRequest();
        request.setHotelid("13468");
        request.setRateplancode("UDB01BRR");
        request.setRoomtypecode("CLS0001D");
        if (hasDate) {
            Calendar calendar = Calendar.getInstance();
            // Moves the current date forward one day for checkin, then one more day for checkout,
            // giving a one-night stay; run on day 30 of a 30-day month, Calendar rolls over to day
            // 1 and day 2 of the next month.
            calendar.add(Calendar.DATE, 1);
            String startDay = DateFormatter.formatIsoDate(calendar);
            calendar.add(Calendar.DATE, 1);
            String endDay = DateFormatter.formatIsoDate(calendar);
            request.setCheckin(startDay);
            request.setCheckout(endDay);
        }
        request.setAdults(1);
        request.setChildren(0);
        request.setRooms(1);
        request.setDiscountcode("");
        request.setPromocode("");
        request.setGroupcode("");
        request.setIslowest(true);
        return request;
    }

}
