/*
 * Holds one hotel's data as read from JSON by Gson, with nested objects for location, amenities,
 * contact, discount, booking and collection settings; price and point stay strings, and the review
 * comes from the "reevoo" key and may be null.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class HotelInfo (
        var hotelid: Int,
        var hotelcode: String,
        var name: String,
        var shortdescription: String,
        var backgroundimage: String,
        var url: String,
        var geo: Geo,
        var amenitielist: List<Amenity>,
        var contact: Contact,
        var setting: DiscountSetting,
        var bookingsetting: BookingSetting,
        var collection: Collection,
        var price: String,
        var point: String,
        @SerializedName("reevoo") var review: Review?
)
