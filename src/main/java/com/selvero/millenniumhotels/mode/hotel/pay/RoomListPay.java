/*
 * Gathers the fields needed to pay for one room booking. setDataFrom copies the stay, guest, rate
 * and code fields from a Roomlist summary and turns each of its Servicedata entries into a
 * ReqAddonMode add-on. Special requests and the booking flow are not touched by setDataFrom, so
 * they keep whatever was set on this object through their own setters.
 */
package com.selvero.millenniumhotels.mode.hotel.pay;

import com.selvero.millenniumhotels.mode.hotel.ReqAddonMode;
import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist;
import com.selvero.millenniumhotels.mode.hotel.summary.Servicedata;

import java.util.ArrayList;
import java.util.List;

public class RoomListPay {

    private String hotelcode;
    private String hotelid;
    private String checkin;
    private String checkout;
    private int adults;
    private int children;
    private int rooms;
    private String roomtypecode;
    private String rateplancode;
    private String discountcode;
    private String groupcode;
    private String promocode;
    private boolean islowestrate;
    private String bookingid;
    private String specialrequests;
    /**
     * Every new instance starts as "Rooms"; setDataFrom leaves this field alone, so it changes
     * only through setBookingflow.
     */
    private String bookingflow = "Rooms";
    /**
     * Stays null until setDataFrom finds at least one service entry or setRoomservicelist is
     * called, so code that reads it must handle null as well as a list.
     */
    private List<ReqAddonMode> roomservicelist;

    public int getAdults() {
        return adults;
    }

    public String getBookingflow() {
        return bookingflow;
    }

    public String getBookingid() {
        return bookingid;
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

    public String getHotelcode() {
        return hotelcode;
    }

    public String getHotelid() {
        return hotelid;
    }

    public boolean getIslowestrate() {
        return islowestrate;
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

    public String getSpecialrequests() {
        return specialrequests;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public void setBookingflow(String bookingflow) {
        this.bookingflow = bookingflow;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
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

    /**
     * Overwrites fourteen scalar fields from roomlist, with roomlist.getId() going into bookingid;
     * nothing is validated, so a null string in the source is copied as null.
     */
    public void setDataFrom(Roomlist roomlist) {
        setBookingid(roomlist.getId());
        setHotelid(roomlist.getHotelid());
        setHotelcode(roomlist.getHotelcode());
        setCheckin(roomlist.getCheckin());
        setCheckout(roomlist.getCheckout());
        setAdults(roomlist.getAdults());
        setChildren(roomlist.getChildren());
        setRooms(roomlist.getRooms());
        setRoomtypecode(roomlist.getRoomtypecode());
        setRateplancode(roomlist.getRateplancode());
        setPromocode(roomlist.getPromocode());
        setGroupcode(roomlist.getGroupcode());
        setDiscountcode(roomlist.getDiscountcode());
        setIslowestrate(roomlist.getIslowestrate());

        // When the source has no services, the add-on list is left as it was, either null or a
        // list from an earlier call, rather than cleared; for example, a second call with no
        // services keeps the add-ons from the first call.
        if (!roomlist.getServicedata().isEmpty()) {
            // A fresh list replaces any earlier one, so services from a previous call are never
            // appended to. One ReqAddonMode is built per Servicedata in the source's iteration
            // order, so three services give three add-ons.
            roomservicelist = new ArrayList<>();
            for (Servicedata info : roomlist.getServicedata()) {

                roomservicelist.add(new ReqAddonMode(info));
            }

        }
    }

    public void setDiscountcode(String discountcode) {
        this.discountcode = discountcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public void setHotelcode(String hotelcode) {
        this.hotelcode = hotelcode;
    }

    public void setHotelid(String hotelid) {
        this.hotelid = hotelid;
    }

    public void setIslowestrate(boolean islowestrate) {
        this.islowestrate = islowestrate;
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
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * also show up here.
     */
    public void setRoomservicelist(List<ReqAddonMode> roomservicelist) {
        this.roomservicelist = roomservicelist;
    }

    public void setRoomtypecode(String roomtypecode) {
        this.roomtypecode = roomtypecode;
    }

    public void setSpecialrequests(String specialrequests) {
        this.specialrequests = specialrequests;
    }
}
