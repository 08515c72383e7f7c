/*
 * Extends the Roomlist summary with three more string fields (a reservation number, a room order
 * id and a user id), each set and read directly.
 */
package com.selvero.millenniumhotels.mode.hotel.pay;

import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist;

/**
 * Declaring Cloneable lets Object.clone copy an instance field by field instead of throwing
 * CloneNotSupportedException.
 */
public class RoomListPayResult extends Roomlist implements Cloneable {

    private String reservationnumber;
    private String roomorderid;
    private String userid;

    public String getReservationnumber() {
        return reservationnumber;
    }

    public String getRoomorderid() {
        return roomorderid;
    }

    public String getUserid() {
        return userid;
    }

    public void setReservationnumber(String reservationnumber) {
        this.reservationnumber = reservationnumber;
    }

    public void setRoomorderid(String roomorderid) {
        this.roomorderid = roomorderid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
