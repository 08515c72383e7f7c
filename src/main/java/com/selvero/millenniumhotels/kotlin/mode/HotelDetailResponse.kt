/*
 * Wraps a hotel's info and its room categories and prepares them for display. configForUI copies
 * the hotel's loyalty discount and pay-with-points flag onto each category and runs the category's
 * own configForUI. It then fills price, points and savings from the first rate plan of the room
 * type flagged lowest, picking after-tax or before-tax figures by that plan's showwithtax. Last,
 * the hotel's price is set from these category prices, and this is returned for chaining.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class HotelDetailResponse(
        var hotelinfo: HotelDetailMode,
        var roomcategorylist: MutableList<RoomCategoryMode>?
) {
    fun configForUI(): HotelDetailResponse {
        val discount = this.hotelinfo.setting.loyaltydiscount
        // A null list skips all category setup and leaves hotelinfo.price as parsed.
        roomcategorylist?.forEachIndexed { _, roomCategoryMode ->
            roomCategoryMode.discount = discount
            roomCategoryMode.canPayWithPoint = hotelinfo.setting.paywithpoints
            roomCategoryMode.configForUI()
            // Only the first room type with islowest is used; with none, or no rate plans, the
            // category's price fields stay as its own configForUI left them.
            val roomType = roomCategoryMode.roomtypelist?.find {
                return@find it.islowest
            }
            roomType?.rateplanlist?.getOrNull(0)?.run {
                val showWithTax = this.roomprice.showwithtax
                val priceHolder = this.roomprice.finalprice

                roomCategoryMode.pmgPirce = this.roomprice.getRategainresult()
                // The rate-gain list is replaced by the final price's current list, and each entry
                // gets the plan's tax flag.
                roomCategoryMode.pmgPirce?.list = priceHolder.currentrategainprice
                roomCategoryMode.pmgPirce?.list?.forEach {
                    it.showWithTax = showWithTax
                }
                roomCategoryMode.isRestrictedRate = this.restricted
                // Missing price, points or savings become 0.0, which configPrice then skips as
                // unpriced.
                roomCategoryMode.price =  if (showWithTax) priceHolder.avgprice?.aftertax ?: 0.0 else priceHolder.avgprice?.beforetax ?: 0.0
                roomCategoryMode.point =  if (showWithTax) priceHolder.costpoints?.avgaftertax ?: 0.0 else priceHolder.costpoints?.avgbeforetax ?: 0.0

                roomCategoryMode.savedPrice =  if (showWithTax) this.roomprice.savedprice?.avgaftertax ?: 0.0 else this.roomprice.savedprice?.avgbeforetax ?: 0.0
                roomCategoryMode.savedPoint =  if (showWithTax) this.roomprice.savedpoints?.avgaftertax ?: 0.0 else this.roomprice.savedpoints?.avgbeforetax ?: 0.0

            }
        }

        // Must come after the loop, since configPrice reads the prices set there.
        roomcategorylist?.let {
            hotelinfo.configPrice(it)
        }
        return this
    }
}
