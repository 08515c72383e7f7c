/*
 * Holds amounts before and after tax, the tax, a flag and currency code.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class Price(
        var beforetax: Double,
        var aftertax: Double,
        var tax:Double,
        var beforeeqafter: Boolean,
        var currencycode: String
)
