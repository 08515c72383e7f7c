/*
 * Shows the booking result after payment, with one list entry per booked room, and turns those
 * rooms into calendar entries, manage-booking links and analytics events. A page type read from
 * the fragment cache chooses between two setups: Normal shows a loading state, hides the float
 * button and disables back, while any other type resets the shared search setting and binds the
 * cached result in its other mode. onCreateView must run before onViewCreated, because it builds
 * the presenter whose rooms, adapter and loading flag every later method uses. Permission requests
 * and popups go through the host activity, which is cast to LandingActivity.
 */
package com.selvero.millenniumhotels.booking.policy

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.AppConfig
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.AbstractListBinding
import com.selvero.millenniumhotels.helpers.addCalendarEvent
import com.selvero.millenniumhotels.helpers.manageBooking
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.helpers.getCalendarId
import com.selvero.millenniumhotels.booking.summary.BookingInfoPresenter
import com.selvero.millenniumhotels.booking.summary.PaymentSuccessPresenter
import com.selvero.millenniumhotels.mybooking.ConfirmationSelectFragment
import com.selvero.millenniumhotels.booking.details.ConfirmationInfo
import com.selvero.millenniumhotels.deeplink.DataBindingFragment
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2
import com.selvero.millenniumhotels.kotlin.analytics.PurchaseEvent
import com.selvero.millenniumhotels.kotlin.analytics.RoomBookingEvent
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity
import com.selvero.millenniumhotels.kotlin.home.LandingActivity
import com.selvero.millenniumhotels.kotlin.home.managebooking.LandingSearchFragment
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse
import com.selvero.millenniumhotels.utils.AppUtils

class PaymentSuccessFragment : DataBindingFragment<AbstractListBinding, BookingSummaryView,
        PaymentSuccessPresenter>(), BookingSummaryView {
    private val screenNameId = R.string.screen_booking_information
    /**
     * Starts as the base class's screen name, and later setTitleId or the payment outcome in
     * trackPaymentSuccess replaces it; screenNameResId returns whatever is current.
     */
    private var titleId = super.screenNameResId
    private var backEnabled = true
    override val screenNameResId get() = titleId
    override val defaultTitleRes get() = screenNameId

    fun setBackEnabled(backEnabled: Boolean) {
        this.backEnabled = backEnabled
    }

    /**
     * The fragment is trackable only while back is enabled, so the Normal page, which disables
     * back in onCreateView, is not tracked.
     */
    override val trackable get() = backEnabled
    /**
     * Set in onCreateView or through setViewMode; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var viewModel: PaymentSuccessPresenter
    private var pageType = ReservationStatus.Normal

    fun setTitleId(titleId: Int) {
        this.titleId = titleId
    }

    fun setViewMode(viewModel : PaymentSuccessPresenter) {
        this.viewModel = viewModel
    }

    override fun getViewModel(): PaymentSuccessPresenter {
        return viewModel
    }

    /**
     * Both this and showErrorMessage just open the link with an ACTION_VIEW intent.
     */
    override fun showMessage(link: String) {
        val uri = Uri.parse(link)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun showErrorMessage(link: String) {
        val uri = Uri.parse(link)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    // Toggles the details of the room at the given position
    override fun showPage(position: Int) {
        viewModel.rooms[position].priceVisible.set(!viewModel.rooms[position].priceVisible.get())
    }

    /**
     * Asks for READ_CALENDAR, then WRITE_CALENDAR in onReadPermissionGranted, and only then writes
     * the event; each subscription goes into disposables.
     */
    override fun openManageBooking() {
        AnalyticsTracker.COMPANION.createTracker().trackScreen(R.string.adb_event_add_to_calendar, false)
        (hostActivity as LandingActivity).requestPermission(Manifest.permission.READ_CALENDAR).subscribe {
            onReadPermissionGranted()
        }.apply {
            disposables.add(this)
        }
    }

    override fun openCalendar() {
        AnalyticsTracker.COMPANION.createTracker().trackScreen(R.string.adb_event_account_manageBooking, false)
        // A single room opens manage booking directly with its reservation number and guest last
        // name. Several rooms are wrapped as ReservationItem and stored under the cache key before
        // the selection popup starts.
        if(viewModel.rooms.size == 1){
            val roomBooking = viewModel.rooms[0]
            manageBooking(hostActivity,roomBooking.payResult.reservationnumber,roomBooking.guest.lastname)
        }else{
            ArrayList<ConfirmationInfo>(viewModel.rooms.size).apply {
                viewModel.rooms.forEach{this.add(ReservationItem(it))}
                val fragment = ConfirmationSelectFragment()
                putCachedValue("ConfirmationSelectPopupFragment", this)
                PopUpActivity.show(hostActivity,fragment)
            }
        }
    }

    override fun onConfirmButtonClick(view: View) {
        popTo(LandingSearchFragment::class.java,false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_success_kotlin
    }

    private lateinit var recyclerView : RecyclerView
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Takes the reservation number and last name once, when it is built, from the presenter's pay
     * result and guest.
     */
    class ReservationItem(bean: BookingInfoPresenter) : ConfirmationInfo {
        private val reservationNumber = bean.payResult.reservationnumber
        private val guestLastName = bean.guest.lastname
        override fun getInfoNumber() = reservationNumber
        override fun getInfoName() = guestLastName
    }

    override fun setupFloatButton(button: Button) {
        button.apply {
            setBackgroundResource(R.drawable.button_float_normal)
            setBottomMargin(ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom_with_confirm_button))
            // The float button stays hidden, but keeps its space, on the Normal page and is shown
            // for every other page type.
            visibility = when(pageType){
                ReservationStatus.Normal -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no cached page type, the page falls back to Normal.
        pageType = getCachedValue("Normal") as ReservationStatus? ?: ReservationStatus.Normal
        viewModel = PaymentSuccessPresenter(this, inflater, stringResolver)
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar))
        return when(pageType){
            ReservationStatus.Normal -> {
                setBackEnabled(false)
                viewModel.summaryViewModel.loading.set(true)
                super.onCreateView(inflater, container, savedInstanceState)
            }
            else  ->{
                MillenniumHotelsApplication.userSearchSetting = UserSearchSetting()
                super.onCreateView(inflater, container, savedInstanceState)
            }
        }
    }

    private fun trackPaymentSuccess(response: CheckPayStatusResponse){
        titleId = if(response.order.isPaystatus) R.string.adb_screen_paySuccess else R.string.adb_screen_paySuccess_unsuccessful
        // Counts the first room's service entries with quantity above zero. For example,
        // quantities 2, 0 and 1 give 2, and that one count is sent in every room's event.
        val pageGuest =  response.roomlist[0].servicedata.filter { it.quantity > 0 }.size
        response.roomlist.forEach{ AnalyticsTracker.COMPANION.createTracker().trackEvent(RoomBookingEvent(ResourceHelper.getString(R.string.adb_event_booking_complete),it,response,pageGuest))}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when(pageType){
            ReservationStatus.Normal -> {
                // A safe cast is used here, so a missing or wrong-typed cached result skips the
                // whole setup. The other branch casts directly.
                val response = getCachedValue("PaymentSuccessFragment") as? CheckPayStatusResponse
                if(response != null) {
                    // Runs before the base onViewCreated, so the title picked from the pay status
                    // is already set when the base class runs.
                    trackPaymentSuccess(response)
                    super.onViewCreated(view, savedInstanceState)
                    recyclerView = binding.recyclerView
                    layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.adapter = viewModel.adapter
                    trackRoomViews(response)
                    viewModel.bindPaymentResult(response)
                }
            }
            else ->  {
                // This branch sends no analytics and passes true to bindPaymentResult, so the
                // presenter binds in its other mode.
                val response = getCachedValue("PaymentSuccessFragment") as CheckPayStatusResponse
                super.onViewCreated(view, savedInstanceState)
                recyclerView = binding.recyclerView
                layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = viewModel.adapter
                viewModel.bindPaymentResult(response,true)
            }
        }
    }

    private fun trackRoomViews(response: CheckPayStatusResponse){
        // Each room is reported as a purchase event named by the fixed default title, not by the
        // title that was changed.
        response.roomlist?.forEach { AnalyticsTracker2.create().trackEvent(PurchaseEvent(ResourceHelper.getString(defaultTitleRes), it)) }
    }

    private fun onReadPermissionGranted() {
        (hostActivity as LandingActivity).requestPermission(Manifest.permission.WRITE_CALENDAR).subscribe {
            addToCalendar()
        }.apply {
            disposables.add(this)
        }
    }

    private fun addToCalendar() {
        // A calendar id of -1 means no calendar is available, so the user is asked to sign in to a
        // calendar first.
        val calendarId = getCalendarId(context!!)
        val bean = viewModel.rooms.first()
        if (calendarId == -1) {
            hostActivity.showMessage(stringResolver.getString(R.string.booking_info_please_login_calendar_first).toString())
        } else {
            // Dates and hotel details come from the first room only, while the event carries the
            // reservation numbers of all rooms.
            val startDate = AppUtils.parseDateTime(bean.payResult.checkin).toDate()
            val endDate = AppUtils.parseDateTime(bean.payResult.checkout).toDate()
            // A missing address or telephone becomes an empty string, and the hotel url is added
            // to AppConfig.baseUrl.
            context?.let { context ->
                addCalendarEvent(context, calendarId, startDate, endDate,
                        bean.payResult.hoteldetail.name, app.user.email, bean.payResult.hoteldetail.address ?: "",
                        bean.payResult.hoteldetail.telephone ?: "", AppConfig.baseUrl + bean.payResult.hoteldetail.url,
                        viewModel.rooms.map { it.payResult.reservationnumber }.toTypedArray()
                )
                (hostActivity as LandingActivity).showTopHint(stringResolver.getString(R.string.booking_info_confirmation_event_added), 1500, false, false)
            }
        }
    }

    companion object {
        const val TAG = "PaymentSuccessFragment"
    }
}
