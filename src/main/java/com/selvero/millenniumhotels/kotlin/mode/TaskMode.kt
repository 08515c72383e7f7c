/*
 * Describes one task read from JSON, where the status key fills progress and the nested reward,
 * reward hint and icon objects may be null. The derived getters read those nested objects and fall
 * back to defaults when they are missing, so callers get strings and points without null checks.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class TaskMode(
    @SerializedName("status")
    var progress: Int,
    @SerializedName("isNoted")
    var noted: Boolean,
    @SerializedName("showRewards")
    var reward: TaskRewardHintMode?,
    @SerializedName("taskId")
    var taskId: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("rewards")
    var rewardContent: TaskRewardMode?,
    @SerializedName("icons")
    var icons: TaskIconMode?
) {
    /**
     * Each icon getter returns an empty string when icons is null.
     */
    val uSubIcon: String
        get() = icons?.usubIcon ?: ""
    val uIcon: String
        get() = icons?.uicon ?: ""
    val finishedSubIcon: String
        get() = icons?.subIcon ?: ""
    val finishedIcon: String
        get() = icons?.icon ?: ""
    val alertIcon: String
        get() = icons?.alertIcon ?: ""
    /**
     * Zero points when rewardContent is null.
     */
    val rewardPoint: Int
        get() = rewardContent?.earnPoints ?: 0
    /**
     * Unlike the icon getters, the text fallbacks are a single space rather than empty.
     */
    val rewardHint: String
        get() = rewardContent?.earnDes ?: " "
    val taskSubtitle: String
        get() = reward?.subtitle ?: " "
    // A completed task that the user has not yet acknowledged
    val shouldNoted: Boolean
        get() = (!noted && progress == 100)
}
