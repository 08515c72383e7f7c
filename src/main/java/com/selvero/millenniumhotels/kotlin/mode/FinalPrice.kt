/*
 * Mutable holder of a discount code, a tax flag, a non-null average price and three nullable
 * pricing fields.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class FinalPrice(
    var discountcode: String,
    var showwithtax: Boolean,
    var costpoints: CostPoint?,
    var rategainresult: RoomPmgPrice?,
    var currentrategainprice: List<PmgPrice>?,
    var avgprice: Price
)
