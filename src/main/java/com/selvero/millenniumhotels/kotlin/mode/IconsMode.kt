/*
 * Holds two notice icon strings, read from the JSON keys "nightsNotice" and "voucherNotice".
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class IconsMode (
        @SerializedName("nightsNotice") public var nightNoticeIcon: String,
        @SerializedName("voucherNotice") public var voucherNotice: String
)
