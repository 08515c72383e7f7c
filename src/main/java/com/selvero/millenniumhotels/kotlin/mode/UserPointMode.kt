/*
 * Holds a member's loyalty points, tier and nights-to-next-tier values as parsed by Gson from the
 * annotated JSON keys.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class UserPointMode(
    @SerializedName("tier") var tier: String,
    @SerializedName("pointsexpiringinthenext3month") var expirePoint : Double,
    @SerializedName("balancepoints") var balancepoints: String,
    @SerializedName("totalnightstonexttier") var nextTier : String
)
