/*
 * Gson model of a review whose flag decides how score and message combine for display.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class Review(
        @SerializedName("ReviewScore")
        var score: String,
        @SerializedName("ReviewMessage")
        var message: String,
        @SerializedName("ReviewFlag")
        var flag: Int
) {
    val rateDisplay: String
        get() {
            // With score "8.5" and message "Great", flag 1 gives "8.5 Great" and flag 2 gives
            // "8.5/10 Great"; flag 0 or any other value shows the message alone.
            return when (flag) {
                0 -> {
                    message
                }
                1 -> {
                    "$score $message"
                }
                2 -> {
                    "$score/10 $message"
                }
                else -> {
                    message
                }
            }
        }
}
