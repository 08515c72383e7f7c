/*
 * Groups five integer booking limits and two optional child message strings in one mutable data
 * class.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class BookingSetting(
		var maxocc: Int,
		var adultocc: Int,
		var childocc: Int,
		var maxchildaage: Int,
		var maxselectroomscount: Int,
		var childmessagetitle: String = "",
		var childmessage: String = ""
)
