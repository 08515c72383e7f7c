/*
 * Gson response whose "points" key holds a nested balance object.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class RedeemRemainPointMode(
        @SerializedName("points")
        var result: RedeemResultMode?,
        @SerializedName("myVoucherUrl")
        var myVoucherUrl: String?
) {
    /**
     * Zero when that object or its balance is missing.
     */
    val balance: Double
        get() = result?.balance ?: 0.0
}
