package com.selvero.millenniumhotels.kotlin.mode

/**
 * Plain holder with no defaults, so every field must be passed; icon and fonticon are separate
 * strings.
 */
data class Amenity (
    var name: String,
    var icon: String,
    var fonticon:String
)
