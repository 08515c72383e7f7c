/*
 * Holds one reward record: its claim state, its issue, expiry and claim dates, its display text
 * and its point cost. It can also present itself as a RedeemMode.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class ClaimReward(
        var serialNo: String,
        var isClaimed: Boolean,
        var memebershipNo: String,

        var issueDate: String,
        var expiryDate: String,
        var claimedDate: String,

        var propertyClaimedAt: String,
        var available: Boolean,
        var status: Int,
        var id: String,
        var redeemKey: String,
        var name: String,
        var title: String,
        var backgroundImage: String,
        var backgroundImageAnchor: String,
        var description: String,
        var termsAndCondition: String,
        var redemptionInstruction: String,
        var requiredPoints: Double

) {

        /**
         * This is computed again on every read, so it reflects the current field values. toInt
         * truncates requiredPoints toward zero, so 1500.9 becomes 1500.
         */
        val redeemMode: RedeemMode
                get() = RedeemMode(id, requiredPoints.toInt(), title, backgroundImage, description, termsAndCondition, available)

}
