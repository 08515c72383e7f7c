/*
 * Describes one rate plan offered for a room type: a code, a name, a description, an int payment
 * type, lowest and restricted flags, and a RoomPrice that leads on to the PriceMode final figures.
 * RoomTypeList holds a list of these.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class RatePlanList {
    private String desc;
    /**
     * This flag is stored as given; nothing here compares prices to decide it, so one plan,
     * several plans or none may be marked lowest.
     */
    private boolean islowest;
    private String name;
    /**
     * An int code with no named constants here; an unset value reads as 0.
     */
    private int paymenttype;
    private String rateCode;
    private boolean restricted;
    private RoomPrice roomprice;

    public String getDesc() {
        return desc;
    }

    public boolean getIslowest() {
        return islowest;
    }

    public String getName() {
        return name;
    }

    public int getPaymenttype() {
        return paymenttype;
    }

    public String getRateCode() {
        return rateCode;
    }

    public boolean getRestricted() {
        return restricted;
    }

    public RoomPrice getRoomprice() {
        return roomprice;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIslowest(boolean islowest) {
        this.islowest = islowest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymenttype(int paymenttype) {
        this.paymenttype = paymenttype;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public void setRoomprice(RoomPrice roomprice) {
        this.roomprice = roomprice;
    }

}
