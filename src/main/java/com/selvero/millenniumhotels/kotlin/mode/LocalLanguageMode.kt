/*
 * Holds a hotel's title, address, address label and icon URL; Gson maps the JSON key addresslabel
 * onto addressLabel.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class LocalLanguageMode(@field:SerializedName("title")
                          var title: String?,
                             @field:SerializedName("address")
                          var address: String?,
                             @field:SerializedName("addresslabel")
                          var addressLabel: String?
 , var iconUrl:String) {
    fun getFullAddress(): String {
        // The string template turns a null address into the text "null", whereas getHotelName
        // turns a null title into "".
        return "$address"
    }
    fun getHotelName(): String {
        return title ?: ""
    }
}
