/*
 * Mutable longitude and latitude pair stored as Doubles, with no range checks.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class Geo(
    var longitude: Double,
    var latitude: Double
)
