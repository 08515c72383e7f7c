/*
 * Describes one attraction with its category, location, display text and background image.
 */
package com.selvero.millenniumhotels.kotlin.mode

/**
 * The image_anchor property defaults to "left center" when omitted, and every other property must
 * be supplied.
 */
data class JSAttractionInfo(
        var id: String,
        var categoryId: String,
        var color: String,
        var geo: Geo,
        var title: String,
        var subtitle: String,
        var backgroundimage: String,
        var image_anchor: String = "left center"
)
