/*
 * Pairs a notice title with its description text in one mutable data class.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class BookingNotice(var title:String, var pureDescription: String)
