/*
 * Holds one hotel's detail data as Gson parses it, with the JSON key "reevoo" mapped to review,
 * and derives two display values from it: banner image URLs and the price string. configPrice
 * overwrites price from room category prices, so it must run after those prices are filled.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class HotelDetailMode(
        var key: String,
        var isamerican: Boolean,
        var hotelid: Int,
        var hotelcode: String,
        var name: String,
        var url: String,
        var shortdescription: String,
        var backgroundimage: String,
        var backgroundimagelist: MutableList<ImageMode>,
        var geo: Geo,
        var amenitielist: MutableList<Amenity>,
        var hotelUrlList: MutableList<HotelTag>,
        var bookingsetting: BookingSetting,
        var contact: Contact,
        var collection: Collection?,
        var neighbourhood: NBH?,
        var suspendBookingNotice: BookingNotice?,
        var price: String,
        @SerializedName("reevoo") var review: Review?,
        var setting: DiscountSetting
) {
    /**
     * Gives each listed background image's mobile URL in list order; an empty list falls back to a
     * one-item list holding backgroundimage.
     */
    fun getBanners(): MutableList<String> {
        if (backgroundimagelist.isEmpty())
            return mutableListOf(backgroundimage)
        else {
            val list = mutableListOf<String>()
            backgroundimagelist.forEach { mode: ImageMode ->  list.add(mode.mobileUrl)}
            return list
        }
    }

    fun configPrice(roomcategorylist: MutableList<RoomCategoryMode>) {
        // A price of 0.0 counts as unpriced and is skipped, and minPrice 0.0 also means no minimum
        // yet; for example, prices 0.0, 120.0 and 95.5 give minPrice 95.5 and price "95.5".
        var minPrice = 0.0
        roomcategorylist.forEachIndexed { _, roomCategoryMode ->
            if (roomCategoryMode.price != 0.0) {
                if (minPrice == 0.0) {
                    minPrice = roomCategoryMode.price
                } else {
                    minPrice = Math.min(minPrice, roomCategoryMode.price)
                }
            }

        }
        // An empty list or all-zero prices set price to an empty string.
        price =  if (minPrice > 0)  minPrice.toString() else  ""
    }
}
