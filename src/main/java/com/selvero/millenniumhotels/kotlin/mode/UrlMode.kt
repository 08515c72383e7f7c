/*
 * Maps five JSON keys to link strings. Some property names differ from their keys; for example,
 * "catalogueUrl" fills browseCatalogueUrl, so the JSON must use the annotated names.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.google.gson.annotations.SerializedName

data class UrlMode(
        @SerializedName("allBookings") var viewPastBookingUrl: String,
        @SerializedName("transferPoints") var transferPointsUrl: String,
        @SerializedName("discoverRewardsUrl") var discoverRewardsUrl: String,
        @SerializedName("catalogueUrl") var browseCatalogueUrl: String,
        @SerializedName("myRedeemedVoucherUrl") var viewMyVoucherUrl: String

)
