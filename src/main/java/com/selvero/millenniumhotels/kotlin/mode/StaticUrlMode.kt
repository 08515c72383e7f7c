package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

/**
 * 静态URL类
 */
data class StaticUrlMode(
    @SerializedName(value = "hotels") var hotels:String,
    @SerializedName(value = "myMillennium") var url: UrlMode?
)
