/*
 * Holds one avatar image string, under the name largest.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class Avatar (
        var largest: String
)
