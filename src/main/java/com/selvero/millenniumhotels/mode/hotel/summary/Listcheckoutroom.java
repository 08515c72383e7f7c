/*
 * Pairs two strings, roombookingid and roomtypename, in a mutable holder; both stay null until
 * their setters run, and neither setter checks its input.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

public class Listcheckoutroom {
    private String roombookingid;
    private String roomtypename;

    public String getRoombookingid() {
        return this.roombookingid;
    }

    public String getRoomtypename() {
        return this.roomtypename;
    }

    public void setRoombookingid(String roombookingid) {
        this.roombookingid = roombookingid;
    }

    public void setRoomtypename(String roomtypename) {
        this.roomtypename = roomtypename;
    }
}
