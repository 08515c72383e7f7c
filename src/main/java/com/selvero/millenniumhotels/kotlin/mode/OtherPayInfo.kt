/*
 * Non-card payment choice; paywithpoints is 0 when the constructor omits it.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class OtherPayInfo(
    var paytype: Int,
    var paywithpoints: Int = 0
)
