/*
 * Keeps the booking between the summary and payment screens in three properties. The setters write
 * the summary and the pay request to preferences, and both are read back when the cache is built;
 * the total lives only in memory. Setting a summary while a pay request exists rebuilds that
 * request, so the two stay in step.
 */
package com.selvero.millenniumhotels

import android.content.SharedPreferences
import com.google.gson.Gson
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal
import com.selvero.millenniumhotels.mode.hotel.pay.RoomListPay
import com.selvero.millenniumhotels.net.request.PayRequest
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse

/**
 * The booking in progress: the summary the server returned for the chosen rooms, the total shown
 * on the summary screen and the pay request built from them. Each is kept in preferences as JSON,
 * so the payment screens read the same booking after the app is restarted.
 */
class BookingCache(private val storage: SharedPreferences) {

    /**
     * Declared before the properties so that it exists when their initializers call read.
     */
    private val gson = Gson()

    /**
     * The initializer fills the backing field directly, so loading the stored value does not run
     * the setter or write it back.
     */
    var bookingSummary: BookingSummaryResponse? = read("Booking_Summary", BookingSummaryResponse::class.java)
        set(value) {
            field = value
            // The summary is stored before the rebuild. The rebuild passes no discount codes, so
            // codes given to an earlier buildPayRequest call are not carried into the new request.
            write("Booking_Summary", value)
            // a summary priced again (e.g. a code applied on the payment screen) is the one the order books
            if (value != null && payRequest != null) buildPayRequest(value, emptyList())
        }

    var summaryTotal: BookingSummaryTotal? = null
        private set

    var payRequest: PayRequest? = read("Booking_PayRequest", PayRequest::class.java)
        set(value) {
            field = value
            write("Booking_PayRequest", value)
        }

    fun saveBookingSummary(summary: BookingSummaryResponse?) {
        bookingSummary = summary
    }

    fun saveSummaryTotal(total: BookingSummaryTotal) {
        summaryTotal = total
    }

    /**
     * One room of the request per room of the summary, with the codes that priced it; a non-empty
     * n-th discount code replaces the n-th room's.
     */
    fun buildPayRequest(summary: BookingSummaryResponse, discountCodes: List<String>) {
        val rooms = ArrayList<RoomListPay>()
        summary.roomlist?.forEachIndexed { index, room ->
            val pay = RoomListPay()
            pay.setDataFrom(room)
            // Example: with three rooms and codes [A, ""], room 0 gets A, while rooms 1 and 2 keep
            // what setDataFrom set. A null room list gives a request with no rooms.
            if (index < discountCodes.size && discountCodes[index].isNotEmpty()) {
                pay.setDiscountcode(discountCodes[index])
            }
            rooms.add(pay)
        }
        val request = PayRequest()
        request.setRoomlist(rooms)
        // Goes through the setter, so the new request is also written to preferences.
        payRequest = request
    }

    fun clear() {
        bookingSummary = null
        summaryTotal = null
        payRequest = null
    }

    private fun <T> read(key: String, type: Class<T>): T? {
        val json = storage.getString(key, null) ?: return null
        return gson.fromJson(json, type)
    }

    private fun write(key: String, value: Any?) {
        if (value == null) {
            // Removing the key makes read return null afterwards.
            storage.edit().remove(key).apply()
        } else {
            storage.edit().putString(key, gson.toJson(value)).apply()
        }
    }
}
