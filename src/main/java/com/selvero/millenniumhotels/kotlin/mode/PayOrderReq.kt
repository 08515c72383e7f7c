/*
 * Order payment request: card is nullable, while other is always required.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.selvero.millenniumhotels.mode.hotel.pay.CreditCardInfo

data class PayOrderReq(
    var orderid: String,
    var card: CreditCardInfo?,
    var other: OtherPayInfo
)
