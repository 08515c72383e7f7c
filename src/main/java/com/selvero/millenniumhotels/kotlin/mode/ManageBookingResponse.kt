/*
 * Reply with a URL, empty by default, and an optional list of errors.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class ManageBookingResponse(var url: String = "", var error: List<ErrorField>?)
