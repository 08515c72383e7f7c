/*
 * Describes a named image category parsed from JSON, with its key, a count defaulting to zero, and
 * its images.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class ImageCategory(
        @SerializedName("categoryName") val categoryName: String,
        @SerializedName("categoryKey") val categoryKey: String,
        @SerializedName("count") val count: Int = 0,
        @SerializedName("images") val images: List<ImageMode>
) {
    /**
     * Maps each image to its mobileUrl in list order, so an empty images list gives an empty
     * result.
     */
    fun getImageUrls(): List<String> {
        return images.map {
            it.mobileUrl
        }
    }
}
