/*
 * Gson model for the nested object holding the remaining point balance.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class RedeemResultMode(
        @SerializedName("balancePoints")
        var balance: Double?
)
