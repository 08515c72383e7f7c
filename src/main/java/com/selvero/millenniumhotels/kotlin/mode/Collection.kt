/*
 * Plain data holder pairing a code name with a display name and an image icon string.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class Collection(
        var codename: String,
        var name: String,
        var imageicon: String
)
