package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is "arc"; a missing key can leave this null despite the non-null type.
 */
data class VScapeResponse(@SerializedName("arc") val categories : List<ImageCategory>)
