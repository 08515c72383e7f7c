/*
 * Holds one room order's id, numeric status, paid flag and reservation number.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class PayOrderRoomList(
        var roomorderid: String,
        var orderstatus: Int,
        var paystatus: Boolean,
        var reservationnumber: String
)
