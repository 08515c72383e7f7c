/*
 * Holds one ClaimReward, which Gson reads from the JSON key "ClaimReward".
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class ClaimResult(@SerializedName("ClaimReward") var reward: ClaimReward) {

}
