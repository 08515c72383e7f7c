/*
 * Mutable price record whose fields are all nullable except the showWithTax flag.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class PmgPrice(
        var website: String ?,
        var originpricewithtax: Double ?,
        var originprice: Double ?,
        var origincurrency: String ?,
        var showWithTax: Boolean
)
