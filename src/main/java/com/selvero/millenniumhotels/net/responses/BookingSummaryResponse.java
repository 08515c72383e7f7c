/*
 * Holds the result of a booking-summary query: per-room entries, a total price, a payment mode and
 * two Payinfo blocks, one in payinfo and one in paypointsinfo, next to a paywithpoints flag. It
 * has only a no-argument constructor and plain accessors, so every field stays null or false until
 * a setter runs. Lists are kept by reference, so changes to a list passed in show through the
 * getter.
 */
package com.selvero.millenniumhotels.net.responses;

import com.selvero.millenniumhotels.mode.hotel.summary.Payinfo;
import com.selvero.millenniumhotels.mode.hotel.summary.Paymode;
import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist;
import com.selvero.millenniumhotels.mode.hotel.summary.Totalprice;

import java.util.List;

public class BookingSummaryResponse {
    private Payinfo payinfo;
    private Paymode paymode;
    /**
     * Uses the same Payinfo type as payinfo, so both payment blocks can be read the same way.
     */
    private Payinfo paypointsinfo;
    private boolean paywithpoints;
    private List<Roomlist> roomlist;
    private Totalprice totalprice;

    public BookingSummaryResponse() {
    }

    public Payinfo getPayinfo() {
        return payinfo;
    }

    public Paymode getPaymode() {
        return paymode;
    }

    public Payinfo getPaypointsinfo() {
        return paypointsinfo;
    }

    public List<Roomlist> getRoomlist() {
        return roomlist;
    }

    public Totalprice getTotalprice() {
        return totalprice;
    }

    public boolean isPaywithpoints() {
        return paywithpoints;
    }

    public void setPayinfo(Payinfo payinfo) {
        this.payinfo = payinfo;
    }

    public void setPaymode(Paymode paymode) {
        this.paymode = paymode;
    }

    public void setPaypointsinfo(Payinfo payinfo) {
        this.paypointsinfo = payinfo;
    }

    public void setPaywithpoints(boolean paywithpoints) {
        this.paywithpoints = paywithpoints;
    }

    public void setRoomlist(List<Roomlist> roomlist) {
        this.roomlist = roomlist;
    }

    public void setTotalprice(Totalprice totalprice) {
        this.totalprice = totalprice;
    }
}
