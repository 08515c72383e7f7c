/*
 * Map settings that default styles to the text "null" and gesture handling to "greedy".
 */
package com.selvero.millenniumhotels.kotlin.mode

data class MapOpt(var styles: String? = "null",
        var gestureHandling:String?="greedy")
