/*
 * Holds the app configuration read from JSON, with links, icons, a notice and two image strings.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON can stay null; the key appIcons fills
 * appIcon.
 */
data class AppConfigMode( @SerializedName("links") var links: StaticUrlMode?,
                          @SerializedName("appIcons") var appIcon: IconUserMode?,
                          @SerializedName("notice") var notice: NoticeMode?,
                          @SerializedName("landingImage") var landingImage: String?,
                          @SerializedName("loadingImage") var loadingImage: String?)
