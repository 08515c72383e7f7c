/*
 * Holds a list of Roomlist entries and returns it as stored; the setter keeps the caller's list
 * without copying it.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

import java.util.List;

public class Cartinfo {
    private List<Roomlist> roomlist;

    public List<Roomlist> getRoomlist() {
        return this.roomlist;
    }

    public void setRoomlist(List<Roomlist> roomlist) {
        this.roomlist = roomlist;
    }
}
