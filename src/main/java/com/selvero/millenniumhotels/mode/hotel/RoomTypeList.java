/*
 * Describes one room type within a category: a code, a name, an image, short and long
 * descriptions, occupancy limits, an availability flag and the RatePlanList plans offered for it.
 * RoomCategoryList holds a list of these, and each plan leads through RoomPrice to PriceMode.
 * Every field is a plain mutable value with no validation and no derived logic.
 */
package com.selvero.millenniumhotels.mode.hotel;

import java.util.List;

public class RoomTypeList {
    /**
     * adultoccupancy, childrenoccupancy and totaloccupancy are set separately, and nothing here
     * checks that the total equals adults plus children; for example, 2 adults and 1 child may
     * still carry a total of 2.
     */
    private int adultoccupancy;
    /**
     * Defaults to false, so a type that was never filled reads as unavailable.
     */
    private boolean availability;
    private int childrenoccupancy;
    private String longdecription;
    /**
     * Stays null until set, and an empty list is distinct from null, so callers must check for
     * both before reading the plans.
     */
    private List<RatePlanList> rateplanlist;
    private String roomtypecode;
    /**
     * A single image string here, whereas a category holds a list of Imagelist objects.
     */
    private String roomtypeimg;
    private String roomtypename;
    private String shortdecription;
    private int totaloccupancy;

    public int getAdultoccupancy() {
        return adultoccupancy;
    }

    public boolean getAvailability() {
        return availability;
    }

    public int getChildrenoccupancy() {
        return childrenoccupancy;
    }

    public String getLongdecription() {
        return longdecription;
    }

    public List<RatePlanList> getRateplanlist() {
        return rateplanlist;
    }

    public String getRoomtypecode() {
        return roomtypecode;
    }

    public String getRoomtypeimg() {
        return roomtypeimg;
    }

    public String getRoomtypename() {
        return roomtypename;
    }

    public String getShortdecription() {
        return shortdecription;
    }

    public int getTotaloccupancy() {
        return totaloccupancy;
    }

    public void setAdultoccupancy(int adultoccupancy) {
        this.adultoccupancy = adultoccupancy;
    }

    public void setAvailability(boolean availability) {
        this.availability = availability;
    }

    public void setChildrenoccupancy(int childrenoccupancy) {
        this.childrenoccupancy = childrenoccupancy;
    }

    public void setLongdecription(String longdecription) {
        this.longdecription = longdecription;
    }

    public void setRateplanlist(List<RatePlanList> rateplanlist) {
        this.rateplanlist = rateplanlist;
    }

    public void setRoomtypecode(String roomtypecode) {
        this.roomtypecode = roomtypecode;
    }

    public void setRoomtypeimg(String roomtypeimg) {
        this.roomtypeimg = roomtypeimg;
    }

    public void setRoomtypename(String roomtypename) {
        this.roomtypename = roomtypename;
    }

    public void setShortdecription(String shortdecription) {
        this.shortdecription = shortdecription;
    }

    public void setTotaloccupancy(int totaloccupancy) {
        this.totaloccupancy = totaloccupancy;
    }

}
