/*
 * Holds one reward record as a mutable data class; every property is nullable, so instances may
 * carry missing values.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class InstanceReward(
        var quantity: Int?,
        var id: String?,
        var redeemKey: String?,
        var name: String?,
        var requiredPoints: Double?,
        var description: String?,
        var transactionType: Int?,
        var redemptionId: String?
)
