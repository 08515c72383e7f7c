/*
 * Value holder for a booking choice: a lowest flag, a room code, a rate code and a list of
 * add-ons. It has no setters, and equals, hashCode and toString all use all four fields.
 */
package com.selvero.millenniumhotels.booking.policy;

import com.selvero.millenniumhotels.mode.hotel.ReqAddonMode;

import java.util.List;

public final class BookingData {
    private boolean lowest;

     private String roomCode;

     private String rateCode;

   private   List<ReqAddonMode> addons;

    public BookingData(boolean lowest, String roomCode, String rateCode,  List<ReqAddonMode> addons) {
        this.lowest = lowest;
        this.roomCode = roomCode;
        this.rateCode = rateCode;
        this.addons = addons;
    }

    public final List<ReqAddonMode> getAddons() {
        return addons;
    }

    public final String getRateCode() {
        return rateCode;
    }

    public final String getRoomCode() {
        return roomCode;
    }

    public final boolean isLowest() {
        return lowest;
    }

    /**
     * Intrinsics.areEqual compares the codes and the add-on list null-safely, so two nulls count
     * as equal and a null and a non-null do not. The list is compared with its own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BookingData)) {
            return false;
        }

        BookingData data = (BookingData) other;

        if (lowest != data.lowest) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(roomCode, data.roomCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(rateCode, data.rateCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addons, data.addons)) {
            return false;
        }

        return true;
    }

    /**
     * The result is 31*(31*(31*flag + room) + rate) + addons, where any null field counts as 0.
     * For example, lowest true with all three references null gives 31*31*31 = 29791. Equal
     * objects have equal fields, so they get equal hashes.
     */
    @Override
    public int hashCode() {
        int i = lowest ? 1 : 0;

        int result = 31 * i;
        String str = roomCode;
        int hashCode =  31 * (result + ((str != null) ? str.hashCode() : 0));
        String str2 = rateCode;
        int hashCode2 = 31 * (hashCode + ((str2 != null) ? str2.hashCode() : 0));
         List<ReqAddonMode> list = addons;
        return (hashCode2 + ((list != null) ? list.hashCode() : 0));
    }

    @Override
    public String toString() {
        // The flag is printed under the label isLowest.
        return "BookingData(isLowest=" + lowest + ", roomCode=" + roomCode + ", rateCode=" + rateCode + ", addons=" + addons + ")";
    }
}
