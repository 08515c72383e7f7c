/*
 * Plain holder of a reward's voucher details and whether it was redeemed, with an optional
 * claimReward that may be null.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class RewardMessage(
    var redeemedVoucher: Boolean,
    var voucherName: String,
    var points: Double,
    var icon: String,
    var title: String,
    var description: String,
    var url: String,
    var voucherId: String,
    var voucherDescription: String,
    var claimReward: ClaimReward?
)
