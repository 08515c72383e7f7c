/*
 * Groups a city's hotels with its CityInfo; configPrice copies each hotel's price and point into
 * its HotelInfo.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class CityListResponse(var hotellist: MutableList<CityHotelsResponse>, var cityinfo: CityInfo) {
    fun configPrice() {
        hotellist.forEach {
            // A hotel with no RoomPrice gets empty price and point strings.
            if (it.roomprice == null) {
                it.hotelinfo.price = ""
                it.hotelinfo.point = ""
            } else {
                it.hotelinfo.price = it.roomprice!!.getPrice()
                it.hotelinfo.point = it.roomprice!!.getPoint()
            }
        }
    }
}
