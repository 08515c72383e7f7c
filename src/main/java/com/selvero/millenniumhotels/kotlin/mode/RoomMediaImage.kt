/*
 * Wraps one media URL; firstImageUrl reads it from the first image.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class RoomMediaImage(
    var mediaurl: String
    )
