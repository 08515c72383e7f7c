/*
 * Pairs a push token string with the string giving its push type.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class PushTokeMode(
        var pushtoken: String,
        var pushtype: String
)
