/*
 * Holds the result of a payment-status check: the order, the guest, the paid rooms and a list of
 * banners. It has plain accessors only, so all fields stay null until set. The lists are kept by
 * reference, so changes to a list passed in show through the getters.
 */
package com.selvero.millenniumhotels.net.responses;

import com.selvero.millenniumhotels.mode.hotel.pay.BannerListPayResult;
import com.selvero.millenniumhotels.kotlin.mode.GuestMode;
import com.selvero.millenniumhotels.mode.hotel.pay.OrderInfo;
import com.selvero.millenniumhotels.mode.hotel.pay.RoomListPayResult;

import java.util.List;

public class CheckPayStatusResponse {
    private List<BannerListPayResult> bannerList;
    private GuestMode guest;
    private OrderInfo order;
    private List<RoomListPayResult> roomlist;

    public List<BannerListPayResult> getBannerList() {
        return bannerList;
    }

    public GuestMode getGuest() {
        return guest;
    }

    public OrderInfo getOrder() {
        return order;
    }

    public List<RoomListPayResult> getRoomlist() {
        return roomlist;
    }

    public void setBannerList(List<BannerListPayResult> list) {
        bannerList = list;
    }

    public void setGuest(GuestMode guestInfoPay) {
        guest = guestInfoPay;
    }

    public void setOrder(OrderInfo orderInfo) {
        order = orderInfo;
    }

    public void setRoomlist(List<RoomListPayResult> list) {
        roomlist = list;
    }
}
