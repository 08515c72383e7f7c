/*
 * Describes one room category: a name, a size, a badge title, a long description, amenity entries,
 * image entries and the RoomTypeList items it contains. Going down the chain, a category lists
 * room types, each type lists RatePlanList plans, and each plan holds a RoomPrice. Every field is
 * a plain mutable value with no checks.
 */
package com.selvero.millenniumhotels.mode.hotel;

import com.selvero.millenniumhotels.kotlin.mode.Amenity;

import java.util.List;

public class RoomCategoryList {
    private List<Amenity> amenitielist;
    private String badgetitle;
    /**
     * Each image is an Imagelist object that wraps a URL, unlike HotelDetail, which keeps a plain
     * list of strings.
     */
    private List<Imagelist> imagelist;
    private String longdecription;
    private String roomcategoryname;
    /**
     * The size is free text, not a number, so it cannot be compared without parsing.
     */
    private String roomsize;
    /**
     * Stays null until set; the getter returns the stored list itself, so edits made through it
     * change this category.
     */
    private List<RoomTypeList> roomtypelist;

    public List<Amenity> getAmenitielist() {
        return amenitielist;
    }

    public String getBadgetitle() {
        return badgetitle;
    }

    public List<Imagelist> getImagelist() {
        return imagelist;
    }

    public String getLongdecription() {
        return longdecription;
    }

    public String getRoomcategoryname() {
        return roomcategoryname;
    }

    public String getRoomsize() {
        return roomsize;
    }

    public List<RoomTypeList> getRoomtypelist() {
        return roomtypelist;
    }

    public void setAmenitielist(List<Amenity> amenitielist) {
        this.amenitielist = amenitielist;
    }

    public void setBadgetitle(String badgetitle) {
        this.badgetitle = badgetitle;
    }

    public void setImagelist(List<Imagelist> imagelist) {
        this.imagelist = imagelist;
    }

    public void setLongdecription(String longdecription) {
        this.longdecription = longdecription;
    }

    public void setRoomcategoryname(String roomcategoryname) {
        this.roomcategoryname = roomcategoryname;
    }

    public void setRoomsize(String roomsize) {
        this.roomsize = roomsize;
    }

    public void setRoomtypelist(List<RoomTypeList> roomtypelist) {
        this.roomtypelist = roomtypelist;
    }

}
