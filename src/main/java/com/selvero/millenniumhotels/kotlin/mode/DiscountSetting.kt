/*
 * Pairs a Double loyalty discount with a flag for paying with points.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class DiscountSetting(
    var loyaltydiscount: Double,
    var paywithpoints: Boolean
)
