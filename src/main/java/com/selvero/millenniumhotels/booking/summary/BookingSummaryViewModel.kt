/*
 * Builds the data-binding state for the booking summary screen, either for one room of a booking
 * or for the checkout total. bindRoomSummary and bindCheckout are the entry points. Each first
 * sets the total/subtotal flags, because bindRoomList reads showTotal to choose the total label.
 * bindRoomList then fills the date, guest, room, rate, service and currency fields and appends
 * nightly, service and tax rows to itemList. A hotel checkout disclaimer takes the error slot,
 * which moves the discount warning or card-validation message into the discount slot; without a
 * disclaimer, those messages use the error slot.
 */
package com.selvero.millenniumhotels.booking.summary

import android.text.InputFilter
import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.booking.policy.BookingAddonView
import com.selvero.millenniumhotels.deeplink.PresenterOwner
import com.selvero.millenniumhotels.helpers.formatNumber
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal
import com.selvero.millenniumhotels.kotlin.mode.CheckOutDisclaimer
import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist
import com.selvero.millenniumhotels.mode.hotel.summary.Servicedata
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.utils.DateFormatter
import com.selvero.millenniumhotels.utils.NumberFormatter

class BookingSummaryViewModel(private val view: BookingAddonView,
                              val picker: ResourceProvider
) : PresenterOwner<BookingAddonView> {
    /**
     * Returns the view passed to the constructor, which satisfies PresenterOwner.
     */
    override fun getView(): BookingAddonView = view


    /**
     * Read once from the application-wide static at construction; its isShowAsPoint flag is one of
     * the two conditions for showing the points icon.
     */
    private val userSearchSettings = MillenniumHotelsApplication.userSearchSetting

    /**
     * Written from rateplancode by bindRoomList; because it is lateinit, reading it before any
     * bind throws.
     */
    lateinit var rateCode: String

    /**
     * Average nightly price formatted by NumberFormatter: after tax when the room's showwithtax is
     * true, otherwise before tax.
     */
    lateinit var rateAvgPrice: String

    /**
     * Copied from the rate plan detail on every bindRoomList call; only this class can write it.
     */
    var paymentType: Int = 0
        private set

    /**
     * Holds the last Roomlist handed to bindRoomList.
     */
    lateinit var orgMode: Roomlist

    // === Labels (from strings.xml) ===

    val totalLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_summary_total))
    /**
     * Label fields are resolved once from picker at construction; of these, only totalLabel is
     * rewritten later, by bindRoomList.
     */
    val amountToBeChargedLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_summary_amount_to_be_charged))
    val amountToBePaidLaterLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_summary_amount_to_be_paid_later))
    val validateCreditCardLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_summary_validate_credit_card))
    val dateLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_info_date_plural))
    val occupancyLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_info_occupancy))
    val roomCountLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_info_number_of_rooms))
    val rateSelectionLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_info_rate_selection))
    val rateDetailsLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_summary_rate_details))
    val roomTypeLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_info_room_type))
    val bedTypeLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_info_bed_type))
    val addOnsLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_info_add_ons))
    val specialRequestsLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_summary_special_requests))
    val specialRequestsPlaceholder = ObservableField<CharSequence>(picker.getString(R.string.booking_summary_special_requests_placeholder))
    val nightlyBreakdownLabel = ObservableField<CharSequence>(picker.getString(R.string.booking_summary_nightly_breakdown))

    // Visibility state
    val showSubtotal = ObservableField(false)
    /**
     * Set true by showTotalOnly and false by updateRoomSequence when the booking has more than one
     * room.
     */
    val hideSubtotal = ObservableField(false)
    /**
     * Starts true; a multi-room sequence sets it false, which makes bindRoomList show the subtotal
     * label instead of the total label.
     */
    val showTotal = ObservableField(true)

    // Data
    val roomSequenceText = ObservableField<CharSequence>()
    val stayDates = ObservableField("")
    val guestsText = ObservableField("")
    val roomCountText = ObservableField<CharSequence>("")
    val rateName = ObservableField("")
    val roomCategoryName = ObservableField("")
    val bedTypeName = ObservableField("")
    val serviceText = ObservableField("")
    // the special request typed into the room card, written back by its binding
    val specialRequestText = ObservableField("")
    /**
     * Starts true; bindRoomList sets it false when no service has a positive quantity.
     */
    val hasServices = ObservableBoolean(true)
    val promoText = ObservableField("")
    val currencyCode = ObservableField("")
    val totalPrice = ObservableField("")
    val pointsText = ObservableField<CharSequence>("")
    val showPointsIcon = ObservableBoolean(false)
    /**
     * Starts expanded; only toggleNightlyOpen flips it in this class.
     */
    val isNightlyOpen = ObservableField(true)

    // Online and offline totals
    val onlinePrice = ObservableField("")
    val offlinePrice = ObservableField("")

    /**
     * Rows are appended by addPriceItems in a fixed order: nights first, then services, then
     * taxes.
     */
    val itemList = ArrayList<PriceSummaryViewModel>()

    // Disclaimer / error message
    val errorMessage = ObservableField("")
    val errorVisible = ObservableBoolean(false)
    /**
     * Starts at -1; showError replaces it only when given a color other than -1, so a color set
     * earlier stays in place.
     */
    val errorCode = ObservableField(-1)

    // Discount message
    val discountMessage = ObservableField("")
    val discountVisible = ObservableBoolean(false)
    /**
     * Follows the same rule as errorCode: a -1 argument to showDiscount leaves the current color
     * unchanged.
     */
    val discountColor = ObservableInt(-1)

    // Rejects input that contains surrogate characters
    val inputFilter: InputFilter = object : InputFilter {
        // Returning null accepts the typed text; returning the empty string drops the whole
        // inserted range. For example, pasting two letters plus one emoji inserts nothing, because
        // characters outside the Basic Multilingual Plane arrive as surrogate pairs.
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, destStart: Int, destEnd: Int): CharSequence? {
            for (i in start until end) {
                if (source != null && Character.getType(source[i]) == Character.SURROGATE.toInt()) {
                    return ""
                }
            }
            return null
        }
    }

    /**
     * A single anonymous instance, created on first use and passed to every PriceSummaryViewModel
     * this class builds.
     */
    private val itemOwner: PriceSummaryView by lazy {
        object : PriceSummaryView {}
    }

    var firstLoad: Boolean = true

    /**
     * Relies on showTotal already being set by its caller, since it picks the total or subtotal
     * label from that flag.
     */
    private fun bindRoomList(roomMode: Roomlist) {
        orgMode = roomMode
        val roomId = roomMode.id
        rateCode = roomMode.rateplancode

        paymentType = roomMode.rateplandetail.paymentType

        val finalPrice = roomMode.roomprice.finalprice
        // For example, with showwithtax false, the before-tax average is formatted even though
        // totals elsewhere use after-tax amounts.
        val avgprice = if (roomMode.roomprice.showwithtax) finalPrice.avgprice.aftertax else finalPrice.avgprice.beforetax
        rateAvgPrice = NumberFormatter.formatDecimal(avgprice)

        if (showTotal.get() == true) {
            totalLabel.set(picker.getString(R.string.booking_summary_total))
        } else {
            totalLabel.set(picker.getString(R.string.booking_summary_subtotal))
        }

        // Dates
        stayDates.set(DateFormatter.formatDateRangeFromStrings(roomMode.checkin, roomMode.checkout))

        // Guests
        updateGuestCounts(roomMode.adults, roomMode.children)

        // Room count
        val count = roomMode.rooms
        // Passes the singular and plural resources together with the count and its text, so a
        // count of 2 is rendered with the plural form filled with "2".
        roomCountText.set(picker.formatPluralString(R.string.booking_info_room, R.string.booking_info_room_plural, count, count.toString()))

        // Rate name
        rateName.set(roomMode.rateplandetail.name)

        // Room type + bed type
        roomCategoryName.set(roomMode.roomdetail.roomcategoryname)
        bedTypeName.set(roomMode.roomdetail.bedtypename)

        // Services
        val serviecs = buildServiceText(roomMode)
        serviceText.set(serviecs)
        // An empty string, meaning no service has quantity above zero, hides the services block.
        hasServices.set(serviecs.length > 0)

        // Currency
        currencyCode.set(finalPrice.totalwithservice.currencycode)

        // Price items
        addPriceItems(roomMode)
    }

    /**
     * Joins the inventory codes of services with positive quantity using newlines. For example, A
     * with quantity 2, B with 0 and C with 1 gives "A\nC". An empty or null list gives the empty
     * string.
     */
    private fun buildServiceText(roomlist: Roomlist): String {
        val sb = StringBuilder("")
        val services: List<Servicedata>? = roomlist.servicedata
        if (services != null && !services.isEmpty()) {
            var isFirst = true
            for (service in services) {
                if (service.quantity > 0) {
                    if (isFirst) {
                        isFirst = false
                        sb.append(service.inventorycode)
                    } else {
                        sb.append("\n")
                        sb.append(service.inventorycode)
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * Appends rows only and does not remove any existing rows.
     */
    private fun addPriceItems(roomlist: Roomlist) {
        // Nightly breakdown
        if (roomlist.roomprice != null && roomlist.roomprice.finalprice != null && roomlist.roomprice.finalprice.roomdailyratelist != null) {
            val dailyRates = roomlist.roomprice.finalprice.roomdailyratelist
            if (dailyRates != null) {
                for (dr in dailyRates) {
                    val item = PriceSummaryViewModel(itemOwner, picker)
                    // Each nightly row is titled with its short-formatted date and priced before
                    // tax.
                    item.setPrice(DateFormatter.formatShortDate(dr.effectivedate), dr.amount.amountBeforeTax)
                    itemList.add(item)
                }
            }
        }

        // Service items
        val newservicedata = roomlist.servicedata
        if (newservicedata!=null){
            for (service in newservicedata) {
                if (service.quantity > 0) {
                    val item = PriceSummaryViewModel(itemOwner, picker)
                    // Quantity 3 of code X gives the title "X ✕ 3"; quantity 1 shows the code
                    // alone.
                    val title = if (service.quantity > 1) {
                        service.inventorycode + " ✕ " + service.quantity
                    } else {
                        service.inventorycode
                    }
                    item.setPrice(title, service.totalamount.amountBeforeTax)
                    itemList.add(item)
                }
            }
        }

        // Tax items
        if (roomlist.roomprice != null && roomlist.roomprice.finalprice != null) {
            val taxdetaillist = roomlist.roomprice.finalprice.taxdetaillist
            if (taxdetaillist != null) {
                for (tax in taxdetaillist) {
                    val item = PriceSummaryViewModel(itemOwner, picker)
                    // Tax rows use the tax type as the title and the raw amount.
                    item.setPrice(tax.taxType, tax.amount)
                    itemList.add(item)
                }
            }
        }
    }

    /**
     * Calls updateRoomSequence before bindRoomList so the total label matches the room count.
     * Prices are then taken from this room's own finalprice, not from the booking total.
     */
    fun bindRoomSummary(roomMode: Roomlist, totalMode: BookingSummaryTotal, position: Int, count: Int) {
        updateRoomSequence(position, count)
        bindRoomList(roomMode)
        val fp = roomMode.roomprice.finalprice
        // The displayed total for a room is the after-tax total including services.
        totalPrice.set(NumberFormatter.formatDecimal(fp.totalwithservice.aftertax))

        if (totalMode.isPaywithpoints) {
            // Written only when paying with points; otherwise pointsText keeps whatever value it
            // already had, which starts as the empty string.
            pointsText.set(picker.formatString(R.string.booking_summary_or_points, formatNumber(fp.costpointswithservice.aftertax)))
        }
        showPointsIcon.set(totalMode.isPaywithpoints && userSearchSettings.isShowAsPoint)

        onlinePrice.set(NumberFormatter.formatDecimal(fp.onlinetotalwithservice.aftertax))
        offlinePrice.set(NumberFormatter.formatDecimal(fp.offlinetotalwithservice.aftertax))

        // Disclaimer
        var hasdiscalimer = false
        // A non-empty disclaimer goes into the error slot without a color, and hasdiscalimer
        // records that the slot is taken.
        if (roomMode.hoteldetail.checkoutdisclaimer != null) {

            val dis: CheckOutDisclaimer = roomMode.hoteldetail.checkoutdisclaimer
            if (dis.message != null && dis.message.length !=0) {
                showError(dis.message, -1)
                hasdiscalimer = true
            }
        }

        // Discount warning
        if (totalMode.hasDiscount) {
            // Shown only when the booking has a discount that is not applied to every room. The
            // message uses plural forms by roomMode.rooms and is colored red.
            if (totalMode.isDiscountNotUsedEveryRoom()) {
                val msg = picker.formatPluralString(R.string.booking_summary_discount_code_message, R.string.booking_summary_discount_code_message_plural, roomMode.rooms, roomMode.rooms.toString())
                if (hasdiscalimer) {
                    showDiscount(msg.toString(), ResourceHelper.getColor(R.color.color_common_red))
                } else {
                    showError(msg.toString(), ResourceHelper.getColor(R.color.color_common_red))
                }
            }
        }
    }

    /**
     * Used for single-room summaries and for checkout totals: shows the total and hides the
     * subtotal.
     */
    fun showTotalOnly() {
        showTotal.set(true)
        hideSubtotal.set(true)
    }

    /**
     * Does nothing when position exceeds count. For count 1, it switches to total-only mode.
     * Otherwise, for example position 2 of 3, it clears both flags and formats the sequence text
     * with "2" and "3".
     */
    fun updateRoomSequence(position: Int, count: Int) {
        if (position > count) return

        if (count == 1) {
            showTotalOnly()
        } else {
            showTotal.set(false)
            hideSubtotal.set(false)
            roomSequenceText.set(picker.formatString(R.string.booking_summary_room_sequence, position.toString(), count.toString()))
        }
    }

    /**
     * Calls bindTotals first so showTotalOnly sets showTotal before bindRoomList chooses the
     * label. bindRoomList then overwrites currencyCode with the room's currency.
     */
    fun bindCheckout(roomMode: Roomlist, totalMode: BookingSummaryTotal) {
        bindTotals(totalMode)
        bindRoomList(roomMode)
        var hasdiscalimer = false
        if (roomMode.hoteldetail.checkoutdisclaimer != null) {

            val dis: CheckOutDisclaimer = roomMode.hoteldetail.checkoutdisclaimer
            if (dis.message != null && dis.message.length !=0) {
                showError(dis.message, -1)
                hasdiscalimer = true
            }
        }
        // The credit-card validation prompt always appears: in the discount slot if a disclaimer
        // took the error slot, otherwise in the error slot.
        if (hasdiscalimer){
            showDiscount(picker.getString(R.string.booking_summary_validate_credit_card).toString(), -1)
        }else{
            showError(picker.getString(R.string.booking_summary_validate_credit_card).toString(), -1)
        }
    }

    /**
     * Fills the totals from BookingSummaryTotal's aggregate getters instead of a single room, and
     * switches to total-only mode.
     */
    fun bindTotals(totalMode: BookingSummaryTotal) {
        showTotalOnly()
        currencyCode.set(totalMode.payinfo.currencycode)
        totalPrice.set(NumberFormatter.formatDecimal(totalMode.getTotalPrice()))

        if (totalMode.isPaywithpoints) {
            pointsText.set(picker.formatString(R.string.booking_summary_or_points, formatNumber(totalMode.getTotalPoints())))
        }
        showPointsIcon.set(totalMode.isPaywithpoints && userSearchSettings.isShowAsPoint)

        onlinePrice.set(NumberFormatter.formatDecimal(totalMode.getTotalOnlinePrice()))
        offlinePrice.set(NumberFormatter.formatDecimal(totalMode.getTotalOfflinePrice()))
    }

    /**
     * Both parts are always joined with a space, so 2 adults and 0 children still include the
     * child text formatted with "0".
     */
    fun updateGuestCounts(adults: Int, children: Int) {
        val guestTxt = picker.formatPluralString(R.string.booking_info_adult, R.string.booking_info_adult_plural, adults, adults.toString())
        val childTxt = picker.formatPluralString(R.string.booking_info_child, R.string.booking_info_child_plural, children, children.toString())
        guestsText.set(guestTxt.toString() + " " + childTxt.toString())
    }

    fun toggleNightlyOpen() {
        val open = isNightlyOpen.get()!!
        isNightlyOpen.set(!open)
    }

    /**
     * Ignores null or empty messages. Setting the message makes the error visible; a color of -1
     * keeps the previous errorCode.
     */
    fun showError(message: String?, color: Int) {
        if (message == null || message.length == 0) return
        errorMessage.set(message)
        errorVisible.set(true)
        if (-1 != color) {
            errorCode.set(color)
        }
    }

    /**
     * Works like showError but writes to the discount fields, so two messages can be visible at
     * the same time.
     */
    fun showDiscount(message: String?, color: Int) {
        if (message == null || message.length == 0) return
        discountMessage.set(message)
        discountVisible.set(true)
        if (-1 != color) {
            discountColor.set(color)
        }
    }
}
