/*
 * Gathers what a payment call sends: guest details, other payment info and the rooms being paid
 * for. Helpers look up a room by booking id and read or write each room's special-request text by
 * position in roomlist.
 */
package com.selvero.millenniumhotels.net.request;

import com.selvero.millenniumhotels.kotlin.mode.OtherPayInfo;
import com.selvero.millenniumhotels.kotlin.mode.GuestMode;
import com.selvero.millenniumhotels.mode.hotel.pay.RoomListPay;

import java.util.ArrayList;
import java.util.List;

public class PayRequest {
    private List<GuestMode> guest = new ArrayList<>();
    private OtherPayInfo other;
    private List<RoomListPay> roomlist;

    public List<GuestMode> getGuest() {
        return guest;
    }

    public OtherPayInfo getOther() {
        return other;
    }

    /**
     * Returns the first room whose booking id equals id, or null when none matches or roomlist is
     * null or empty.
     */
    public RoomListPay getRoomById(String id){
        if (roomlist != null && roomlist.size() > 0) {
            for (RoomListPay roomListPay : roomlist) {
                if (roomListPay.getBookingid().equals(id)) {
                    return roomListPay;
                }
            }
        }
        return null;
    }

    public List<RoomListPay> getRoomlist() {
        return roomlist;
    }

    /**
     * Builds one entry per room in roomlist order, so index i matches roomlist.get(i) and
     * setSpecialReqs can write the values back by the same index.
     */
    public ArrayList<String> getSpecialReqs(){
        ArrayList<String> reqs = new ArrayList<>();
        if (!roomlist.isEmpty()) {
            for (RoomListPay roomListPay : roomlist) {
                reqs.add(roomListPay.getSpecialrequests());
            }
        }
        return reqs;
    }

    public void setGuest(List<GuestMode> list) {
        guest = list;
    }

    public void setOther(OtherPayInfo otherPayInfo) {
        other = otherPayInfo;
    }

    public void setRoomlist(List<RoomListPay> list) {
        roomlist = list;
    }

    /**
     * Pairs entries with rooms by index and stops at the shorter list: 3 requests and 2 rooms set
     * only rooms 0 and 1, and a null or empty list changes nothing.
     */
    public void setSpecialReqs(List<String> specialReqs){
        if (specialReqs != null && !specialReqs.isEmpty()){
            for (int i = 0; i < specialReqs.size() && i < roomlist.size(); i++) {
                roomlist.get(i).setSpecialrequests(specialReqs.get(i));
            }
        }
    }

    public String toString() {
        return "PayRequest{roomlist=" + roomlist + ", guest=" + guest + ", other=" + other + '}';
    }
}
