/*
 * Builds the analytics event sent for a booked room, carrying the event name given by the caller.
 * Its parameters come from two sources: the single Roomlist being reported and the
 * BookingSummaryResponse for the whole booking. toParams adds entries to the base event's map,
 * with each key read from a string resource. The entries cover hotel location, stay dates and
 * length, guest counts, codes, room and rate keys, add-ons, transaction totals and a product
 * string built by buildRoomKey.
 */
package com.selvero.millenniumhotels.kotlin.analytics

import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse
import com.selvero.millenniumhotels.utils.AppUtils
import com.selvero.millenniumhotels.utils.DateFormatter

class BookingAnalytics(private val eventName: String, private val room: Roomlist, private val resp: BookingSummaryResponse) : AnalyticsEvent() {

    /**
     * Describes the product by hotel, room type, rate plan, night count and this room's after-tax
     * total including service.
     */
    private fun buildRoomKey(roomlist: Roomlist, numNights: Int): String {
        return AnalyticsTracker.COMPANION.buildProductDetails(roomlist.hotelid,
                roomlist.roomtypecode,
                roomlist.rateplancode,
                numNights,
                roomlist.roomprice.finalprice.totalwithservice.aftertax)
    }

    override fun getName(): String
        = eventName

    /**
     * Begins with the superclass map, so base parameters are kept unless a key below matches one
     * and overwrites it.
     */
    override fun toParams(): HashMap<String, Any> {
        val map = super.toParams()

        map[ResourceHelper.getString(R.string.adb_hotel_region)] = room.hoteldetail.region
        map[ResourceHelper.getString(R.string.adb_hotel_country)] = room.hoteldetail.country
        map[ResourceHelper.getString(R.string.adb_hotel_hotelId)] = room.hotelid

        // Worked out once and used both for the numNights entry and for the product string at the
        // end.
        val numNights = AppUtils.daysBetweenStrings(room.checkin, room.checkout)
        map[ResourceHelper.getString(R.string.adb_book_checkInDate)] = DateFormatter.formatNumericDate(room.checkin)
        map[ResourceHelper.getString(R.string.adb_book_checkOutDate)] = DateFormatter.formatNumericDate(room.checkout)
        map[ResourceHelper.getString(R.string.adb_book_numNights)] = numNights
        // Counted from the response's room list, so it reflects the whole booking rather than this
        // one room.
        map[ResourceHelper.getString(R.string.adb_book_numRooms)] = resp.roomlist.size
        map[ResourceHelper.getString(R.string.adb_book_numAdults)] = room.adults
        map[ResourceHelper.getString(R.string.adb_book_numChildren)] = room.children
        map[ResourceHelper.getString(R.string.adb_book_numGuests)] = room.children + room.adults
        map[ResourceHelper.getString(R.string.adb_book_promoCode)] = room.promocode
        map[ResourceHelper.getString(R.string.adb_book_groupCode)] = room.groupcode
        map[ResourceHelper.getString(R.string.adb_book_discountCode)] = room.discountcode

        map[ResourceHelper.getString(R.string.adb_book_roomDetails)] = AnalyticsTracker.COMPANION.buildKey(room.roomtypecode, room.roomdetail.roomtypename)
        map[ResourceHelper.getString(R.string.adb_book_rateDetails)] = AnalyticsTracker.COMPANION.buildKey(room.rateplancode, room.rateplandetail.name)
        map[ResourceHelper.getString(R.string.adb_book_currency)] = room.roomprice.finalprice.total.currencycode

        // Pipe-separated, lower-cased inventory codes of the add-ons booked with a quantity
        val addonsBuilder = StringBuilder()
        room.servicedata.forEach {
            if (it.quantity > 0) {
                addonsBuilder.append(it.inventorycode.toLowerCase())
                addonsBuilder.append("|")
            }
        }
        // Strips the trailing separator, turning "brk|spa|" into "brk|spa". When no add-on has a
        // quantity above zero, an empty string is stored.
        if (addonsBuilder.isNotEmpty()) {
            addonsBuilder.deleteCharAt(addonsBuilder.length - 1)
        }
        map[ResourceHelper.getString(R.string.adb_book_addons_details)] = addonsBuilder.toString()

        // The transaction figures come from the booking-wide totals, while the currency above
        // comes from this room's price.
        map[ResourceHelper.getString(R.string.adb_book_transaction_amount)] = resp.totalprice.fina.total.beforetax
        map[ResourceHelper.getString(R.string.adb_book_transaction_amountWithTax)] = resp.totalprice.fina.total.aftertax
        map[ResourceHelper.getString(R.string.adb_book_transaction_tax)] = resp.totalprice.fina.total.tax

        map[ResourceHelper.getString(R.string.adb_data_products)] = buildRoomKey(room, numNights)
        return map
    }
}
