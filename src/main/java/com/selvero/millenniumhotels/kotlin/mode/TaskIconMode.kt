/*
 * Holds five icon strings for a task, each read from a JSON key whose name differs from the
 * property, e.g. thumbnailUncompletedIcon into usubIcon.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class TaskIconMode(
    @SerializedName("thumbnailUncompletedIcon")
    var usubIcon: String,
    @SerializedName("uncompletedIcon")
    var uicon: String,
    @SerializedName("thumbnailCompletedIcon")
    var subIcon: String,
    @SerializedName("completedIcon")
    var icon: String,
    @SerializedName("completedNoticeImage")
    var alertIcon: String
) {}
