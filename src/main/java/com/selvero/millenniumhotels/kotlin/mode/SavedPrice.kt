/*
 * Holds saved amounts as totals and per-night averages, each before and after tax.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class SavedPrice(
    var aftertax:Double,
    var beforetax:Double,
    var avgaftertax:Double,
    var avgbeforetax:Double
)
