/*
 * Groups hotel and attraction lists for a map, each empty by default.
 */
package com.selvero.millenniumhotels.kotlin.mode

import java.util.ArrayList

data class MapData(
        var hotels: List<JSHotelInfo> = ArrayList(),
        var attractions: List<JSAttractionInfo> = ArrayList())
