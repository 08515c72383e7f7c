/*
 * Extends a room type record with RatePlanItem objects built from its raw rate plan list and with
 * an optional RoomDetail. The factory copies the room fields and then builds the plans. setDetail
 * pushes the detail's price into each plan's multiplier, so the detail must be set after the plans
 * exist for their multipliers to change.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.mode.hotel.RatePlanList;
import com.selvero.millenniumhotels.mode.hotel.RoomTypeList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

public final class RoomTypeRatesModel extends RoomTypeList {
    public static final RoomTypeRatesModel.Factory factory = new RoomTypeRatesModel.Factory();
    private RoomDetail detail;
    @NotNull
    private final ArrayList<RatePlanItem> ratePlans = new ArrayList();

    /**
     * Rebuilds the list from scratch on each call, then overwrites availability: a room copied as
     * available but with an empty or null plan list ends up unavailable.
     */
    public final void populateRatePlans() {
        this.ratePlans.clear();
        Iterable rateplanlist = (Iterable)this.getRateplanlist();
        if (rateplanlist != null) {
            Iterator iterator = rateplanlist.iterator();

            while(iterator.hasNext()) {
                RatePlanList item = (RatePlanList)iterator.next();
                ArrayList<RatePlanItem> plans = this.ratePlans;
                RatePlanItem.Factory itemFactory = RatePlanItem.factory;
                plans.add(itemFactory.create(item));
            }
        }

        this.setAvailability(this.ratePlans.size() > 0);
    }

    @Nullable
    public final RoomDetail getDetail() {
        return this.detail;
    }

    @NotNull
    public final ArrayList<RatePlanItem> getRatePlans() {
        return this.ratePlans;
    }

    /**
     * Only plans present at this moment get the multiplier; plans built by a later
     * populateRatePlans call start again at 1.0. For example, a detail priced 2.0 gives each
     * current plan a multiplier of 2.0. A null value clears the detail but leaves the multipliers
     * as they were.
     */
    public final void setDetail(@Nullable RoomDetail value) {
        this.detail = value;
        if (value != null) {
            Iterator<RatePlanItem> iterator = this.ratePlans.iterator();

            while(iterator.hasNext()) {
                RatePlanItem it = iterator.next();
                it.setMultiplier(value.getPrice());
            }
        }

    }

    public static final class Factory {
        private Factory() {
        }

        @NotNull
        public final RoomTypeRatesModel create(@NotNull RoomTypeList roomData) {
            RoomTypeRatesModel room = new RoomTypeRatesModel();
            room.setRateplanlist(roomData.getRateplanlist());
            room.setAvailability(roomData.getAvailability());
            room.setRoomtypecode(roomData.getRoomtypecode());
            room.setRoomtypename(roomData.getRoomtypename());
            room.setRoomtypeimg(roomData.getRoomtypeimg());
            room.setTotaloccupancy(roomData.getTotaloccupancy());
            room.setAdultoccupancy(roomData.getAdultoccupancy());
            room.setChildrenoccupancy(roomData.getChildrenoccupancy());
            room.populateRatePlans();
            return room;
        }
    }
}
