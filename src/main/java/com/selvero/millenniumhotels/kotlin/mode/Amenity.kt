package com.selvero.millenniumhotels.kotlin.mode

/**
 * Plain holder; every field defaults to "", so it can also be built empty and filled (as the
 * room amenity rows are); icon and fonticon are separate strings.
 */
data class Amenity (
    var name: String = "",
    var icon: String = "",
    var fonticon:String = ""
)
