/*
 * Shows a booking summary list built from the current search settings and cached booking data,
 * lets the user open a rate detail web page, and moves on to payment. Setup in onViewCreated loads
 * the search setting, attaches the list, then restores the cached summary total and booking data
 * that request building later depends on. Summary totals move through the fragment cache: one
 * restored on view creation or returned from the currency screen is re-cached under the
 * "PolicyFragment" key and set as the presenter's mode. reload saves the pay request, records
 * checkout analytics, stores the total and opens the payment method fragment.
 */
package com.selvero.millenniumhotels.booking.policy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.RecyclerListBinding3
import com.selvero.millenniumhotels.booking.summary.BookingSummaryPresenter
import com.selvero.millenniumhotels.booking.summary.BookingSummaryViewModel
import com.selvero.millenniumhotels.deeplink.DataBindingFragment
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.BeginCheckoutTrack
import com.selvero.millenniumhotels.kotlin.analytics.BookingAnalytics
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2
import com.selvero.millenniumhotels.kotlin.common.CurrencyActivity
import com.selvero.millenniumhotels.kotlin.common.WebPageActivity
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.net.request.BookingSummaryRequest
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.utils.ConfigUpdater

/**
 * Serves as the BookingActionView for its own presenter, which receives this fragment when it is
 * constructed.
 */
class BookingSummaryFragment :
    DataBindingFragment<RecyclerListBinding3, BookingActionView, BookingSummaryPresenter>(),
    BookingActionView {
    /**
     * Tracking follows analyticsEnabled2, which starts true and is not changed anywhere in this
     * class.
     */
    override val trackable: Boolean get() {
        return analyticsEnabled2
    }

    /**
     * The tracked screen name uses the adb_ resource, while defaultTitleRes uses screenNameRes.
     */
    override val screenNameResId: Int get() {
        return adbScreenNameRes
    }

    override fun getLayoutId(): Int = layoutId
    private var layoutId = R.layout.activity_booking_summary

    /**
     * Created along with the fragment, so it exists before any view; its list and mode are only
     * filled once onViewCreated runs.
     */
    private var presenter: BookingSummaryPresenter =
        BookingSummaryPresenter(this, this, stringResolver)
    override fun getViewModel(): BookingSummaryPresenter = presenter
    private val screenNameRes = R.string.screen_booking_summary
    private var adbScreenNameRes = R.string.adb_screen_bookingSummary
    private var analyticsEnabled2 = true;
    /**
     * Also passed in reload as the screen name of the begin-checkout event.
     */
    override val defaultTitleRes: Int get() {
        return screenNameRes
    }

    /**
     * Both lateinit fields are set in onViewCreated; building a request or opening add-on details
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var userSearchSetting: UserSearchSetting
    private lateinit var bookingData: BookingData

    // Stores the pay request built from the current summary and discount codes
    private fun savePayRequest() {
        // With no rooms in the summary nothing is built or stored; otherwise discount codes are
        // refreshed first so the request carries the current ones.
        if (presenter.roomSummaryList.isNotEmpty()) {
            presenter.updateDiscountCodes()
            app.prefsHolder.buildPayRequest(
                app.prefsHolder.bookingSummary!!,
                presenter.discountCodes
            )
        }
    }

    private fun loadUserSearchSetting() {
        // Read from the application-wide setting each time the view is created, not from fragment
        // arguments.
        userSearchSetting = MillenniumHotelsApplication.userSearchSetting
        presenter.subtitle.set(userSearchSetting.date)
        presenter.priceText.set(userSearchSetting.guestsOrRooms)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(getContext())
        presenter.setupRecycler(binding.recyclerView)
    }

    private fun restoreState() {
        // A total cached under this fragment's key replaces the presenter's mode and is passed on
        // under the "PolicyFragment" key; when none is cached the presenter keeps its mode.
        val mode2 = getCachedValue("BookingSummaryFragment" ) as BookingSummaryTotal?
        if (mode2 != null) {
            putCachedValue("PolicyFragment", mode2);
            // Same values loadUserSearchSetting already set, which is why that call must run
            // first.
            presenter.subtitle.set(userSearchSetting.date)
            presenter.priceText.set(userSearchSetting.guestsOrRooms)
            presenter.mode = mode2
        }

        // Cast without a null check, so booking data must already be cached under this key when
        // the view is created.
        bookingData = getCachedValue("BookingSummary_REQ_DATA") as BookingData
    }

    override fun showAddonDetails(mode: BookingSummaryViewModel) {
        // Query parameters for the rate plan page; for example a setting of 2 rooms becomes "2",
        // and paymenttype is the payment type's string form.
        val params: MutableMap<String, String> = HashMap()
        val str = userSearchSetting.hotelCode
        params["hotelid"] = str
        params["rateplancode"] = mode.rateCode
        params["paymenttype"] = mode.paymentType.toString()

        val str4 = ApiClient.currency
        params["currency"] = str4
        params["price"] = mode.rateAvgPrice
        params["rooms"] = userSearchSetting.room.toString()

        val url = ConfigUpdater.buildRatePlanUrl(params)
        // The URL travels under the extra key "WebPageActivity", next to screen names and value
        // maps the web page screen can use for analytics.
        val w = Intent(getContext(), WebPageActivity::class.java)
        w.putExtra("WebPageActivity", url)

        // Keys are string resource ids; values come from the original room rate data.
        val gaValues = HashMap<Int, String>()
        gaValues[R.string.track_room_type_code] = mode.orgMode.roomtypecode
        gaValues[R.string.track_room_name] = mode.orgMode.roomdetail.roomcategoryname
        gaValues[R.string.track_rate_type_code] = mode.orgMode.rateplancode
        w.putExtra("GA_screen_name", ResourceHelper.getFormattedString(
            R.string.screen_room_rate_detail
        ,
            (mode.rateName.get())
        ))
        w.putExtra("GA_values", gaValues)
        w.putExtra(
            "ADB_screen_name",
            R.string.adb_screen_rateDetail
        )

        val adbValues = HashMap<String, String>()
        adbValues[ResourceHelper.getString(R.string.adb_hotel_region)] =
            mode.orgMode.hoteldetail.region

        adbValues[ResourceHelper.getString(R.string.adb_hotel_country)] =
            mode.orgMode.hoteldetail.country

        adbValues[ResourceHelper.getString(R.string.adb_hotel_hotelId)] = mode.orgMode.hotelid

        // Room and rate details each combine a code with a name through buildKey; the rate name's
        // !! throws if it is unset.
        adbValues[ResourceHelper.getString(R.string.adb_book_roomDetails)] = AnalyticsTracker.COMPANION.buildKey(
            mode.orgMode.roomtypecode,
            mode.orgMode.roomdetail.roomtypename
        )

        adbValues[ResourceHelper.getString(R.string.adb_book_rateDetails)] = AnalyticsTracker.COMPANION.buildKey(
            mode.orgMode.rateplancode,
                (mode.rateName.get()!!)
        )

        w.putExtra("ADB_values", adbValues)

        startActivity(w)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar))
        // Order matters: restoreState reads userSearchSetting, and the recycler is attached before
        // a restored mode reaches the presenter.
        loadUserSearchSetting()
        setupRecyclerView()
        restoreState()
    }

    override fun setupFloatButton(btnReference: Button) {
        // For example, dimensions of 16 px and 56 px give a 72 px margin; the button argument is
        // not used.
        val setMargin = ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom) + ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom)
        setBottomMargin(setMargin)
    }

    override fun onResume() {
        super.onResume()

        // Picks up a result the currency screen left in the cache; anything other than a
        // CommonResponse wrapping a BookingSummaryResponse is ignored, and the entry is not
        // removed, so each resume applies it again.
        val cache = getCachedValue( "CurrencyActivity_DATA" )
        if (cache != null && cache is CommonResponse<*>) {
            val data = cache.data
            if(data is BookingSummaryResponse){
                // The new total replaces the presenter's mode and is cached under
                // "PolicyFragment", as in restoreState.
                val mode = BookingSummaryTotal.createFromResponse(data)
                putCachedValue("PolicyFragment", mode);
                presenter.mode = mode
                // and stored, as the payment screen and the pay request read the stored summary
                app.prefsHolder.bookingSummary = data
            }
        }
    }

    override fun applyDefaultFloatMargin(marginPx: Int) {
        super.applyDefaultFloatMargin(marginPx)
        // The default margin shows the action button and setFloatMarginBottom hides it, so
        // visibility follows whichever margin was applied last.
        binding.actionButton.visibility = View.VISIBLE
    }

    override fun setFloatMarginBottom(marginPx: Int) {
        super.setFloatMarginBottom(marginPx)
        binding.actionButton.visibility = View.GONE
    }

    override fun hideLoading() {
        // Discount codes are refreshed first; the summary request itself is built from the search
        // setting and booking data.
        presenter.updateDiscountCodes()

        CurrencyActivity.LAUNCHER.launch(hostActivity, presenter.getBookingSummary(buildBookingSummaryRequest()))
    }

    /**
     * Combines dates, hotel, guests and codes from the search setting with the lowest-rate flag,
     * room, rate and add-on services from the cached booking data.
     */
    private fun buildBookingSummaryRequest(): BookingSummaryRequest {
        val request = BookingSummaryRequest()

        request.checkin = userSearchSetting.checkInParamStr
        request.checkout = userSearchSetting.checkOutParamStr
        request.hotelid = userSearchSetting.hotelCode

        request.isIslowest = bookingData.isLowest
        request.roomtypecode = bookingData.roomCode
        request.rateplancode = bookingData.rateCode
        request.adults = userSearchSetting.adult
        request.children = userSearchSetting.children
        request.rooms = userSearchSetting.room
        request.groupcode = userSearchSetting.groupCode
        request.promocode = userSearchSetting.promoCode
        request.discountcode = userSearchSetting.discountCode
        request.setServices(bookingData.addons)

        return request
    }

    override fun reload() {
        // The pay request is saved and the same summary request is cached for the payment method
        // screen before leaving.
        savePayRequest()
        putCachedValue("PayMethodFragment_req", buildBookingSummaryRequest())

        // One begin-checkout event, then one check-out event per room, so a summary with three
        // rooms yields four events; the !! throws if no summary is stored.
        AnalyticsTracker2.create().trackEvent(
            BeginCheckoutTrack(
                ResourceHelper.getString(defaultTitleRes),
                app.prefsHolder.bookingSummary!!,
                MillenniumHotelsApplication.userSearchSetting
            )
        )

        app.prefsHolder.bookingSummary?.roomlist?.forEach {
            AnalyticsTracker.COMPANION.createTracker().trackEvent(
                BookingAnalytics(
                    ResourceHelper.getString(R.string.adb_event_booking_checkOut),
                    it,
                    app.prefsHolder.bookingSummary!!
                )
            )
        }

        // Stores the presenter's current total, possibly replaced in onResume, before navigating.
        app.prefsHolder.saveSummaryTotal(presenter.mode)
        start(PaymentMethodFragment())
    }
}
