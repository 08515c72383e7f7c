/*
 * Wraps a single bridge URL string in a mutable data class.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class BridgeUrl(
        var bridgeurl: String
)
