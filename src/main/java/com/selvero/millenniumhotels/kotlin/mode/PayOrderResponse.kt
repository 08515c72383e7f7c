/*
 * Order payment result with statuses, an optional redirect URL and rooms.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class PayOrderResponse(
    var orderid: String,
    var orderstatus: Int,
    var paystatus: Boolean,
    var redirecturl: String?,
    var roomlist: List<PayOrderRoomList>?
)
