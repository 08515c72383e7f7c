/*
 * Holds a place title with its address and postal code, all required non-null strings.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class LocalInfo(
        var title: String,
        var address: String,
        var postalcode: String
)
