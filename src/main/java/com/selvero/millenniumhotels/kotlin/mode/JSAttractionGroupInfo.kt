/*
 * Groups attraction entries under a single color string; both properties are required and
 * non-null.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class JSAttractionGroupInfo(
        var color: String,
        var items: List<JSAttractionInfo>
)
