/*
 * Only subtitle is renamed, from showEarnPoints; rewardHint keeps its own JSON key.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class TaskRewardHintMode(
    @SerializedName("showEarnPoints")
    var subtitle: String?,
    var rewardHint: String?
) {
}
