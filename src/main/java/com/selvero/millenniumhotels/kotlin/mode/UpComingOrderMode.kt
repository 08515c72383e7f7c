/*
 * Holds one upcoming hotel order as Gson maps it from JSON, keeping dates as raw strings. The
 * derived properties below parse or format those strings only when read, and fall back to zero
 * coordinates when there is no geo block.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName
import com.selvero.millenniumhotels.utils.DateFormatter
import org.joda.time.DateTime

/**
 * UpComing Order Mode
 */

data class UpComingOrderMode(

        @SerializedName("hotelcode") var hotelcode: String,
        @SerializedName("checkin") var checkin: String,
        @SerializedName("checkout") var checkOut: String,
        @SerializedName("validfrom") var validFrom: String,
        @SerializedName("validto") var validTo: String,
        @SerializedName("name") var name: String,
        @SerializedName("backgroundimage") var hotelImg: String,
        @SerializedName("roomorderlist") var numbers: List<ConfirmationMode>,
        @SerializedName("localinfo") var lanague: LocalLanguageMode,
        @SerializedName("telephone") var phone: String?,
        @SerializedName("address") var address: String?,
        @SerializedName("email") var email: String?,
        @SerializedName("url") var website: String?,
        @SerializedName("geo") var geo: Geo?,
        @SerializedName("collection") var collection: Collection?,
        @SerializedName("hoteltags") var hoteltags: List<HotelTag>,
        @SerializedName("rewardmessagelist") var rewardMessageList: List<RewardMessage>

) {
    /**
     * Parsed on first read and then cached, so a later change to validFrom is not seen here;
     * DateTime.parse throws if the string is not in a form Joda accepts.
     */
    val validFromDate by lazy {
        DateTime.parse(validFrom)
    }
    val validToDate by lazy {
        DateTime.parse(validTo)
    }

    /**
     * Unlike the lazy dates, this is recomputed from checkin on every read, so it follows any
     * reassignment.
     */
    val checkInDisplay: String
        get() = DateFormatter.formatShortMonthDay(checkin)

    val checkOutDisplay: String
        get() = DateFormatter.formatShortMonthDay(checkOut)

    /**
     * Falls back to 0.0 when geo is null, so callers always get a number; lng does the same.
     */
    val lat: Double
        get() = geo?.latitude ?: 0.0

    val lng: Double
        get() = geo?.longitude ?: 0.0
}
