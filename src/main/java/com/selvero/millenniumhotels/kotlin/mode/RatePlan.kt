/*
 * Wraps a RoomPrice; restricted is false when the constructor call omits it.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class RatePlan(
        var roomprice: RoomPrice,
        var restricted: Boolean = false)
