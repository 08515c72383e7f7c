/*
 * Maps one points history entry from JSON, where each SerializedName gives the JSON key and the
 * Kotlin property name differs from it.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class PointHistoryMode(
        @SerializedName("transactionDate")
        var createDate: String,
        @SerializedName("expirationDate")
        var expireDate: String,
        @SerializedName("hotel")
        var type: String,
        @SerializedName("checkinDate")
        var inDate: String,
        @SerializedName("checkoutDate")
        var outDate: String,
        @SerializedName("pointsRedeemed")
        var minusPoints: Double,
        @SerializedName("pointsEarned")
        var addPoints: Double
)
