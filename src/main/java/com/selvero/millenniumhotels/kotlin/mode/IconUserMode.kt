/*
 * Wraps the icon settings under the JSON key "users", which is null when that key is absent.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class IconUserMode (
        @SerializedName("users") public var icons: IconsMode?
)
