/*
 * Extends the booking summary response with discount counting and payment accessors. Instances
 * come only from createFromResponse, which copies the response fields and then runs
 * discountCalculate, so the discount fields are filled before any caller reads them. Each getter
 * chooses between paypointsinfo and payinfo using its includedPoints flag.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse

class BookingSummaryTotal private constructor() : BookingSummaryResponse() {
    var hasDiscount = false
    var discountSize = 0
    /**
     * Counts the rooms whose final price has a discount code that hasStr accepts. hasDiscount is
     * only ever set to true, never reset. Both fields stay unchanged when the room list is null or
     * empty. Example: 3 rooms, 2 with codes, gives discountSize 2.
     */
    fun discountCalculate() {
        if (roomlist != null && roomlist.size > 0) {
            var sizeDiscount = 0
            for (item in roomlist) {
                val roomprice = item.roomprice
                if (hasStr(roomprice.finalprice.discountcode)) {
                    sizeDiscount++
                    hasDiscount = true
                }
            }
            discountSize = sizeDiscount
        }
    }

    /**
     * Reads the first room's hotel detail, so it throws on an empty room list.
     */
    val hotelName: String
        get() = roomlist[0].hoteldetail.name

    /**
     * This getter and the four after it read paypointsinfo when includedPoints is true and payinfo
     * otherwise. includedPoints defaults to false.
     */
    fun getTotalOfflinePrice(includedPoints: Boolean = false): Double{
        if (includedPoints)  return paypointsinfo.offlinepayprice
        return payinfo.offlinepayprice
    }

    fun getTotalOnlinePrice(includedPoints: Boolean = false): Double{
        if (includedPoints)  return paypointsinfo.onlinepayprice
        return payinfo.onlinepayprice
    }

    fun getTotalPoints(includedPoints: Boolean = false): Double{
        if (includedPoints)  return paypointsinfo.costpoints
        return payinfo.costpoints
    }

    fun getTotalPrice(includedPoints: Boolean = false): Double{
        if (includedPoints)  return paypointsinfo.totalprice
        return payinfo.totalprice
    }

    fun getPayPoints(includedPoints: Boolean = false): Double{
        if (includedPoints)  return paypointsinfo.paypoints
        return payinfo.paypoints
    }


    /**
     * Is true unless paypointsinfo exists and both its balance points and cost points are above
     * zero.
     */
    val pointsNotAvailable: Boolean
        get() = !(paypointsinfo != null && paypointsinfo.banlancepoints > 0 && paypointsinfo.costpoints > 0)

    /**
     * Returns the first room with a matching id, or null when there is no match or no list.
     */
    fun getRoomById(id: String): Roomlist? {
        if (roomlist == null) return null
        for (room in roomlist) {
            if (room.id == id) return room
        }
        return null
    }

    /**
     * Relies on discountCalculate having run. With 2 of 3 rooms discounted it returns true. With
     * an empty list, 0 equals 0, so it returns false.
     */
    fun isDiscountNotUsedEveryRoom(): Boolean {
        return discountSize != roomlist.size
    }

    companion object {
        /**
         * Treats null text, blank text and any case of "null" as absent.
         */
        private fun hasStr(text: String?): Boolean {
            return text != null && text.trim().length > 0 && !text.trim().equals("null", ignoreCase = true)
        }

        /**
         * The constructor is private, so this factory is the only entry point. discountCalculate
         * runs after setRoomlist because it reads that list.
         */
        fun createFromResponse(resp: BookingSummaryResponse): BookingSummaryTotal {
            val total = BookingSummaryTotal()
            total.setPaywithpoints(resp.isPaywithpoints)
            total.setPayinfo(resp.payinfo)
            total.setPaypointsinfo(resp.paypointsinfo)
            total.setPaymode(resp.paymode)
            total.setTotalprice(resp.totalprice)
            total.setRoomlist(resp.roomlist)
            total.discountCalculate()
            return total
        }
    }
}
