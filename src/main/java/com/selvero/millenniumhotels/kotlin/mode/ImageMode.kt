/*
 * Describes one image by URL and pixel size, taking the URL from either the "mobileUrl" or the
 * "mediaurl" JSON key.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class ImageMode(
        @SerializedName(value = "mobileUrl", alternate = arrayOf("mediaurl")) val mobileUrl: String,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
)
