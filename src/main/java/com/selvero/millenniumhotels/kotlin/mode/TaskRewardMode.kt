/*
 * Reward points and description, read from earnPoints and rewardsDescription; both are non-null.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class TaskRewardMode(
    @SerializedName("earnPoints")
    var earnPoints: Int,
    @SerializedName("rewardsDescription")
    var earnDes: String
) {}
