/*
 * Bundles a selection, a refresh flag that defaults to false, map options, attraction groups and
 * hotels.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class BridgeData(
          var selected:String,
          var refresh:Boolean = false,
          var mapOpts:MapOpt,
          var attractions:List<JSAttractionGroupInfo>,
          var hotels:List<JSHotelInfo>)
