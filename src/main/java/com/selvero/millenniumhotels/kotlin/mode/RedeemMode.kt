/*
 * Maps a redeemable reward from JSON through Gson, exposing its nullable fields through non-null
 * display getters.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class RedeemMode(
        @SerializedName("id")
        var id: String,
        @SerializedName("requiredPoints")
        var points: Int?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("backgroundImage")
        var iconUrl: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("termsAndCondition")
        var termsAndCondition: String?,
        @SerializedName("available")
        var available: Boolean
) {
    /**
     * When the JSON omits a value, the image getter returns an empty string and each text getter
     * returns a single space.
     */
    val imgUrl: String
        get() = iconUrl ?: ""

    val titleDisplay: String
        get() = title ?: " "

    /**
     * Missing required points count as zero.
     */
    val point: Int
        get() = points ?: 0

    val desDisplay: String
        get() = description ?: " "

    val tac: String
        get() = termsAndCondition ?: " "
}
