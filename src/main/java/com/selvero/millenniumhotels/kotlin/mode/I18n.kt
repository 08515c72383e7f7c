/*
 * Holds two display labels; the English defaults apply only when the constructor omits them.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class I18n (
        var from: String = "from",
        var unit: String = "per Room / Night"
)
