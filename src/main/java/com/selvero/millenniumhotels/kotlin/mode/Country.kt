/*
 * Holds three mutable non-null strings; data-class equality compares all three.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class Country(
    var key: String,
    var countryCode: String,
    var value: String
)
