/*
 * Describes one room entry. It holds guest and room counts, check-in and check-out strings, and
 * codes for the hotel, rate plan, room type, promotion, discount and group. It also holds nested
 * Hoteldetail, Rateplandetail, Roomdetail, Roomprice and CancelPenalty objects, plus lists of
 * InstanceReward and Servicedata. Cartinfo keeps a list of these entries. Almost every member is a
 * plain accessor with no checks; getRoomTypeDes is the only derived value, reading the description
 * through the nested Roomdetail with a null guard.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

import com.selvero.millenniumhotels.kotlin.mode.InstanceReward;
import com.selvero.millenniumhotels.mode.hotel.CancelPenalty;

import java.util.List;

public class Roomlist {
    /**
     * The adults, children and rooms ints are independent; nothing here checks that they are
     * positive or relates one to another.
     */
    private int adults;
    private CancelPenalty cancelpenalty;
    /**
     * Check-in and check-out are raw strings, so this class does no date parsing, format check or
     * ordering check between them.
     */
    private String checkin;
    private String checkout;
    private int children;
    private String discountcode;
    private String groupcode;
    private String hotelcode;
    /**
     * Nested objects and lists stay null until set, so callers of their getters must check for
     * null themselves; only getRoomTypeDes guards roomdetail on its own.
     */
    private Hoteldetail hoteldetail;
    private String hotelid;
    private String id;
    private boolean islowestrate;
    private String promocode;
    private String rateplancode;
    private Rateplandetail rateplandetail;
    private List<InstanceReward> redeemrewardsdata;
    private Roomdetail roomdetail;
    private Roomprice roomprice;
    private int rooms;
    private String roomtypecode;
    private List<Servicedata> servicedata;
    /**
     * The two USD totals are doubles stored apart from the Roomprice object, and nothing here
     * keeps them consistent with it or with each other.
     */
    private double totalaftertaxUSD;
    private double totalbeforetaxUSD;

    public int getAdults() {
        return this.adults;
    }

    public CancelPenalty getCancelpenalty() {
        return this.cancelpenalty;
    }

    public String getCheckin() {
        return this.checkin;
    }

    public String getCheckout() {
        return this.checkout;
    }

    public int getChildren() {
        return this.children;
    }

    public String getDiscountcode() {
        return this.discountcode;
    }

    public String getGroupcode() {
        return this.groupcode;
    }

    public String getHotelcode() {
        return this.hotelcode;
    }

    public Hoteldetail getHoteldetail() {
        return this.hoteldetail;
    }

    public String getHotelid() {
        return this.hotelid;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIslowestrate() {
        return this.islowestrate;
    }

    public String getPromocode() {
        return this.promocode;
    }

    public String getRateplancode() {
        return this.rateplancode;
    }

    public Rateplandetail getRateplandetail() {
        return this.rateplandetail;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list also show up in
     * this object.
     */
    public List<InstanceReward> getRedeemrewardsdata() {
        return this.redeemrewardsdata;
    }

    /**
     * Returns an empty string when roomdetail is null, otherwise whatever Roomdetail holds. For
     * example, a Roomdetail whose description was never set yields null here, not an empty string,
     * so callers still need a null check.
     */
    public String getRoomTypeDes() {
        if (this.roomdetail == null) {
            return "";
        }
        return this.roomdetail.getRoomtypedescription();
    }

    public Roomdetail getRoomdetail() {
        return this.roomdetail;
    }

    public Roomprice getRoomprice() {
        return this.roomprice;
    }

    public int getRooms() {
        return this.rooms;
    }

    public String getRoomtypecode() {
        return this.roomtypecode;
    }

    public List<Servicedata> getServicedata() {
        return this.servicedata;
    }

    public double getTotalaftertaxUSD() {
        return this.totalaftertaxUSD;
    }

    public double getTotalbeforetaxUSD() {
        return this.totalbeforetaxUSD;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public void setCancelpenalty(CancelPenalty cancelpenalty) {
        this.cancelpenalty = cancelpenalty;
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

    public void setHotelcode(String hotelcode) {
        this.hotelcode = hotelcode;
    }

    public void setHoteldetail(Hoteldetail hoteldetail) {
        this.hoteldetail = hoteldetail;
    }

    public void setHotelid(String hotelid) {
        this.hotelid = hotelid;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setRateplandetail(Rateplandetail rateplandetail) {
        this.rateplandetail = rateplandetail;
    }

    public void setRedeemrewardsdata(List<InstanceReward> redeemrewardsdata) {
        this.redeemrewardsdata = redeemrewardsdata;
    }

    public void setRoomdetail(Roomdetail roomdetail) {
        this.roomdetail = roomdetail;
    }

    public void setRoomprice(Roomprice roomprice) {
        this.roomprice = roomprice;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public void setRoomtypecode(String roomtypecode) {
        this.roomtypecode = roomtypecode;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * also show up here.
     */
    public void setServicedata(List<Servicedata> servicedata) {
        this.servicedata = servicedata;
    }

    public void setTotalaftertaxUSD(double totalaftertaxUSD) {
        this.totalaftertaxUSD = totalaftertaxUSD;
    }

    public void setTotalbeforetaxUSD(double totalbeforetaxUSD) {
        this.totalbeforetaxUSD = totalbeforetaxUSD;
    }
}
