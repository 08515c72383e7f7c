/*
 * Gson payload carrying only the identifier of the reward being redeemed.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class RedeemPostMode(
        @SerializedName("id")
        var id: String
)
