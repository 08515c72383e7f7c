/*
 * Gson model for a notice's title, copy text, button label and integer tag, each read from the
 * same-named key.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class NoticeMode(
    @SerializedName(value = "title")
    var title: String,
    @SerializedName(value = "copy")
    var copy: String,
    @SerializedName(value = "button")
    var button: String,
    @SerializedName(value = "tag")
    var tag: Int
)
