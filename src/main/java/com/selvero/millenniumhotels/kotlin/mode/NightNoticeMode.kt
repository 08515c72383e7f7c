/*
 * Gson model for a night notice, with each property bound to its JSON key by @SerializedName.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

/**
 * Two properties are renamed: prepoint reads earnHaploidPoints and curpoint reads
 * earnDoublePoints.
 */
data class NightNoticeMode(
    @SerializedName(value = "total")
    var total: Int,
    @SerializedName(value = "max")
    var max: Int,
    @SerializedName(value = "current")
    var current: Int,
    @SerializedName(value = "left")
    var left: Int,
    @SerializedName(value = "isShowNotice")
    var isShowNotice: Boolean,
    @SerializedName(value = "earnHaploidPoints")
    var prepoint: Double,
    @SerializedName(value = "earnDoublePoints")
    var curpoint: Double
)
