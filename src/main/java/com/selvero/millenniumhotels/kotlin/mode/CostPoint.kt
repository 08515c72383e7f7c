/*
 * Holds four mutable Doubles: after-tax and before-tax amounts, each plain and averaged.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class CostPoint(
    var aftertax: Double,
    var beforetax: Double,
    var avgaftertax: Double,
    var avgbeforetax: Double
)
