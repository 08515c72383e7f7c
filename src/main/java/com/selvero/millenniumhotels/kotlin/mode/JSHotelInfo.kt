/*
 * Describes one hotel for display; only hotelid is required, while the other details are nullable.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.selvero.millenniumhotels.api.ApiClient

/**
 * The currency default is read from ApiClient.currency each time an instance is built without it,
 * so later changes there don't alter existing instances.
 */
data class JSHotelInfo(
        var hotelid: String,
        var contact: Contact?,
        var reevoo: Review?,
        var geo: Geo?,
        var collection: Collection?,
        var name: String?,
        var backgroundimage: String?,
        var image_anchor: String?,
        var price: String?,
        var currency: String = ApiClient.currency
)
