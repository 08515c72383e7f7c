/*
 * Builds the parameter map for a completed room booking analytics event from one paid room, the
 * payment status response and a guest count supplied by the caller. toParams adds hotel, stay,
 * guest, code, price and order fields read from the room and the response. It then adds a
 * pipe-separated addon list from buildAddonCodes and a product string from buildProductData, which
 * draws on the service totals computed by sumServiceAmounts. Card type and payment method are read
 * through the tracker's context data and default to an empty string when it returns null.
 */
package com.selvero.millenniumhotels.kotlin.analytics

import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.mode.hotel.pay.RoomListPayResult
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse
import com.selvero.millenniumhotels.utils.AppUtils
import com.selvero.millenniumhotels.utils.DateFormatter

class RoomBookingEvent(
    private val eventName: String,
    private val room: RoomListPayResult,
    private val checkPayStatus: CheckPayStatusResponse,
    private val numGuests: Int
) : AnalyticsEvent() {
    override fun getName(): String? {
        return eventName
    }

    /**
     * Joins the lowercased inventory codes of services with a positive quantity, for example BRK
     * with quantity 1 and PARK with quantity 0 give "brk". It returns an empty string when no
     * service was bought.
     */
    private fun buildAddonCodes(result: RoomListPayResult): String
    {
        val addonCodes = StringBuilder("")

        for(service in result.servicedata)
        {
            if (service.quantity > 0) {
                addonCodes.append(service.inventorycode.toLowerCase())
                addonCodes.append("|")
            }
        }

        // Removes the separator appended after the last code; the emptiness check keeps
        // deleteCharAt from being called with index -1, which would throw.
        if(addonCodes.isNotEmpty())
        {
            addonCodes.deleteCharAt(addonCodes.length - 1)
        }

        return addonCodes.toString()
    }

    /**
     * Adds up the before-tax and after-tax totals of services with a positive quantity and returns
     * them with before tax at index 0 and after tax at index 1. Zero-quantity services are left
     * out even if they carry amounts.
     */
    private fun sumServiceAmounts(result: RoomListPayResult): Array<Double>
    {
        var beforeTaxSum: Double = 0.0
        var afterTaxSum: Double = 0.0

        for(service in result.servicedata)
        {
            if (service.quantity > 0) {
                beforeTaxSum += service.totalamount.amountBeforeTax
                afterTaxSum += service.totalamount.amountAfterTax
            }
        }

        return arrayOf(beforeTaxSum, afterTaxSum)
    }

    private fun buildProductData(result: RoomListPayResult, nights: Int, guests: Int) : String
    {
        // Only index 0, the before-tax service total, is passed into the product details below.
        val serviceSums = sumServiceAmounts(result)

        return AnalyticsTracker.COMPANION.buildEventDetails(
            result.hotelid,
            result.roomtypecode,
            result.rateplancode,
            nights,
            result.roomprice.finalprice.totalwithservice.aftertax,
            (result.roomprice.finalprice.totalwithservice.aftertax - result.roomprice.finalprice.totalwithservice.beforetax),
            result.roomprice.finalprice.totalwithservice.beforetax,
            guests,
            serviceSums[0]
        )
    }

    override fun toParams(): HashMap<String, Any> {
        val data = super.toParams()

        data[ResourceHelper.getString(R.string.adb_hotel_region)] = room.hoteldetail.region
        data[ResourceHelper.getString(R.string.adb_hotel_country)] = room.hoteldetail.country
        data[ResourceHelper.getString(R.string.adb_hotel_hotelId)] = room.hotelid
        // The night count is computed once here so the numNights entry and the product string use
        // the same value.
        val nights = AppUtils.daysBetweenStrings(room.checkin, room.checkout)

        data[ResourceHelper.getString(R.string.adb_book_checkInDate)] = DateFormatter.formatNumericDate(room.checkin)
        data[ResourceHelper.getString(R.string.adb_book_checkOutDate)] = DateFormatter.formatNumericDate(room.checkout)
        data[ResourceHelper.getString(R.string.adb_book_numNights)] = nights
        // The room count is the size of the response's whole room list, not a count for this one
        // room.
        data[ResourceHelper.getString(R.string.adb_book_numRooms)] = checkPayStatus.roomlist.size
        data[ResourceHelper.getString(R.string.adb_book_numAdults)] = room.adults
        data[ResourceHelper.getString(R.string.adb_book_numChildren)] = room.children
        // This guest total comes from this room's adults and children, which may differ from the
        // numGuests argument used for the product string.
        data[ResourceHelper.getString(R.string.adb_book_numGuests)] = room.children + room.adults
        data[ResourceHelper.getString(R.string.adb_book_promoCode)] = room.promocode
        data[ResourceHelper.getString(R.string.adb_book_groupCode)] = room.groupcode
        data[ResourceHelper.getString(R.string.adb_book_discountCode)] = room.discountcode
        data[ResourceHelper.getString(R.string.adb_book_roomDetails)] = AnalyticsTracker.COMPANION.buildKey(room.roomtypecode, room.roomdetail.roomtypename)
        data[ResourceHelper.getString(R.string.adb_book_rateDetails)] = AnalyticsTracker.COMPANION.buildKey(room.rateplancode, room.rateplandetail.name)

        data[ResourceHelper.getString(R.string.adb_book_currency)] = room.roomprice.finalprice.total.currencycode

        data[ResourceHelper.getString(R.string.adb_book_transaction_orderId)] = checkPayStatus.order.orderid
        data[ResourceHelper.getString(R.string.adb_book_transaction_confirmationId)] = room.reservationnumber
        data[ResourceHelper.getString(R.string.adb_book_addons_details)] = buildAddonCodes(room)
        // Transaction amounts come from the order in the payment status response, whereas the
        // product string uses this room's price figures.
        data[ResourceHelper.getString(R.string.adb_book_transaction_amount)] = checkPayStatus.order.beforetax
        data[ResourceHelper.getString(R.string.adb_book_transaction_amountWithTax)] = checkPayStatus.order.aftertax
        data[ResourceHelper.getString(R.string.adb_book_transaction_tax)] = checkPayStatus.order.tax
        data[ResourceHelper.getString(R.string.adb_book_transaction_loyaltyPoints)] = checkPayStatus.order.redeempoints
        data[ResourceHelper.getString(R.string.adb_data_events)] = ResourceHelper.getString(R.string.adb_constant_events)
        data[ResourceHelper.getString(R.string.adb_data_products)] = buildProductData(room, nights, numGuests)

        // Payment details are taken from the tracker's stored context data, empty when absent
        data[ResourceHelper.getString(R.string.adb_book_payment_cardType)] = AnalyticsTracker.COMPANION.removeContextData(ResourceHelper.getString(R.string.adb_book_payment_cardType)) ?: ""
        data[ResourceHelper.getString(R.string.adb_book_payment_method)] = AnalyticsTracker.COMPANION.removeContextData(ResourceHelper.getString(R.string.adb_book_payment_method)) ?: ""

         return data
    }
}
