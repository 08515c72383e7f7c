/*
 * Shows the user's upcoming bookings in a RecyclerView and handles each per-booking action that
 * arrives through the BookingDetailsView callbacks. onCreateView builds the MyBookingsPresenter
 * before the base class creates the view, and onViewCreated gives the list a vertical linear
 * layout manager. Each onResume fetches upcoming bookings, attaches the presenter's adapter on the
 * first result, and asks the presenter to check past bookings. The callbacks add calendar events,
 * dial or email the hotel, copy confirmation numbers, open a maps menu, or open popups and
 * fragments with data passed through putCachedValue. Every Rx subscription goes into disposables.
 */
package com.selvero.millenniumhotels.mybooking

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvero.millenniumhotels.AppConfig
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.RecyclerListBinding6
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity
import com.selvero.millenniumhotels.kotlin.home.LandingActivity
import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.helpers.addCalendarEvent
import com.selvero.millenniumhotels.helpers.copyToClipboard
import com.selvero.millenniumhotels.helpers.manageBooking
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.deeplink.DataBindingFragment
import com.selvero.millenniumhotels.helpers.dialNumber
import com.selvero.millenniumhotels.helpers.getCalendarId
import com.selvero.millenniumhotels.booking.details.BookingDetailsView
import com.selvero.millenniumhotels.booking.details.ManageBookingsViewModel
import com.selvero.millenniumhotels.booking.details.MyBookingsPresenter
import com.selvero.millenniumhotels.booking.details.OrderDetailsViewModel
import com.selvero.millenniumhotels.booking.policy.PaymentSuccessFragment
import com.selvero.millenniumhotels.booking.policy.ReservationStatus
import com.selvero.millenniumhotels.helpers.sendEmail
import com.selvero.millenniumhotels.helpers.showMapsPopupMenu
import com.selvero.millenniumhotels.utils.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MyBookingFragment : DataBindingFragment<RecyclerListBinding6, BookingDetailsView, MyBookingsPresenter>(), BookingDetailsView {

    /**
     * Assigned in onCreateView, so calling getViewModel before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MyBookingsPresenter
    override fun getViewModel(): MyBookingsPresenter = viewModel
    lateinit var recyclerView: RecyclerView
    /**
     * Both flags are constantly true and exist only to feed trackOnResume and trackable below.
     */
    private val showHeader: Boolean get() = true
    private val showFooter: Boolean get() = true
    lateinit var layoutManager: LinearLayoutManager


    override val trackOnResume: Boolean get() = showFooter

    override val trackable: Boolean get() = showHeader

    override val screenNameResId: Int get() = titleRes

    private val titleRes: Int
        get() = R.string.adb_screen_my_booking

    override fun getLayoutId(): Int = R.layout.fragment_my_booking


    /**
     * Ignores the given view model; it records the past-booking event and loads the past-booking
     * bridge URL into the base class.
     */
    override fun bindViewModel(vm: ManageBookingsViewModel) {
        AnalyticsTracker.COMPANION.createTracker().trackScreen(R.string.adb_event_view_past_booking, false)

        loadBridgeUrl(AppConfig.getPastBookingUrl())

    }



    /**
     * Asks for READ_CALENDAR first and requests WRITE_CALENDAR only from inside that subscription,
     * so the two prompts come in order. The cast assumes the host is a LandingActivity and throws
     * ClassCastException otherwise.
     */
    override fun onManageBooking(vm: OrderDetailsViewModel) {
        AnalyticsTracker.COMPANION.createTracker().trackScreen(R.string.adb_event_add_to_calendar, false)
       val disposable = (hostActivity as LandingActivity).requestPermission(Manifest.permission.READ_CALENDAR)
            .subscribe {
                requestWriteCalendarPermission(vm)
            }
        disposables.add(disposable)
    }

    private fun requestWriteCalendarPermission(vm: OrderDetailsViewModel){
        val disposable = (hostActivity as LandingActivity).requestPermission(Manifest.permission.WRITE_CALENDAR)
            .subscribe {
                // context!! throws if the fragment has detached by the time the permission result
                // arrives.
                addToCalendar(vm, getCalendarId(context!!))
            }
        disposables.add(disposable)
    }

    /**
     * Parses check-in and check-out from the order's strings, appends the order's website path to
     * AppConfig.baseUrl and passes every confirmation number of the order. A null address or phone
     * becomes an empty string.
     */
    private fun addToCalendar(vm: OrderDetailsViewModel, calendarId: Int ){
        // -1 means no calendar account is available on the device
        if(calendarId == -1){
            showMessage(stringResolver.getString(R.string.booking_info_please_login_calendar_first).toString())
            return
        }

        val checkIn = AppUtils.parseDateTime(vm.order.checkin).toDate()
        val checkOut = AppUtils.parseDateTime(vm.order.checkOut).toDate();
        // Returns without adding an event if the fragment has detached. The dates have already
        // been parsed by this point.
        val context = context?: return
        addCalendarEvent(
            context,
            calendarId,
            checkIn,
            checkOut,
            vm.order.name,
            app.user.email,
            vm.order.address ?: "",
            vm.order.phone ?: "",
            AppConfig.baseUrl + vm.order.website,
            vm.order.numbers.map { it.confirmationNumber }.toTypedArray()
        )
        (hostActivity as LandingActivity).showTopHint(stringResolver.getString(R.string.booking_info_confirmation_event_added), 1500, false, false)
    }

    /**
     * With exactly one confirmation it goes straight to manageBooking with the order's first
     * number. With zero or several, it caches the full number list under
     * "ConfirmationSelectPopupFragment" and shows ConfirmationSelectFragment in a PopUpActivity.
     */
    override fun onDirections(vm: OrderDetailsViewModel) {
           AnalyticsTracker.COMPANION.createTracker().trackScreen(R.string.adb_event_account_manageBooking, false)
        if(vm.confirmations.size == 1){
            val number = vm.order.numbers.first()
            val disposable = manageBooking(hostActivity, number.confirmationNumber, number.infoName)
            disposables.add(disposable)
        } else {
            val fragment = ConfirmationSelectFragment()
            putCachedValue("ConfirmationSelectPopupFragment", vm.order.numbers)
            PopUpActivity.show(hostActivity, fragment)

        }
    }

    /**
     * Requests CALL_PHONE, then dials phoneText. A null phone number is dialed as an empty string,
     * and the lambda returns early if the fragment is detached.
     */
    override fun onShowLocation(vm: OrderDetailsViewModel) {
        val disposable = (hostActivity as LandingActivity).requestPermission(Manifest.permission.CALL_PHONE)
            .subscribe {
                dialNumber(context?: return@subscribe, vm.phoneText.get() ?: "")
            }
        disposables.add(disposable)
    }

    /**
     * This screen has no confirm button, so there is nothing to confirm.
     */
    override fun onConfirmButtonClick(view: View) {
    }

    override fun setupFloatButton(mFloatingActionMenu: Button) {
        mFloatingActionMenu.visibility = View.GONE  }

    /**
     * Opens an email to the view model's address, using an empty string when it is null, and does
     * nothing when detached.
     */
    override fun onAddToCalendar(vm: OrderDetailsViewModel) {
    sendEmail( context?:return, vm.email.get() ?: "")
    }

    /**
     * Runs on every resume, so each visit re-fetches and adds one more disposable. The adapter is
     * set only while the list has none. A response with null data leaves the list as it was, and
     * errors are only logged. checkPastBookings runs right after subscribing, without waiting for
     * the fetch.
     */
    override fun onResume() {
        super.onResume()
        AppUtils.logDebug("MyBookingFragment Visible")
        val data = viewModel!!.fetchUpcomingBookings().subscribe( Consumer<CommonResponse<List<UpComingOrderMode>>> {
            if(recyclerView!!.adapter == null){
                recyclerView!!.adapter = viewModel!!.adapter
            }
            if (it.data != null) {
                viewModel!!.setUpcomingOrders(it.data!!)
            }
        }, Consumer<Throwable> {
            AppUtils.logDebug("UpComing Error Got")
        })
        disposables.add(data)
        viewModel.checkPastBookings()
    }


    /**
     * Caches the order's language value under "LocalLanguagePopupFragment" before showing
     * LocalLanguageFragment in a popup.
     */
    override fun onCall(vm: OrderDetailsViewModel) {
        val fragment = LocalLanguageFragment()
        putCachedValue("LocalLanguagePopupFragment", vm.order.lanague)
        PopUpActivity.show(hostActivity, fragment)
    }

    /**
     * Finds the roomorderid whose confirmation number equals the given number. It is null when
     * none matches and is sent as is. The request runs on the io scheduler and its result arrives
     * on the main thread. onClose runs on success, on an unsuccessful response and on error. Only
     * when success is true does it cache ReservationStatus.UpComing under "Normal" and the data
     * under "PaymentSuccessFragment", then start PaymentSuccessFragment.
     */
    override fun onCopyNumber(vm: OrderDetailsViewModel, number: String) {
        val  roomorderId = vm.order.numbers.firstOrNull { it.confirmationNumber == number }?.roomorderid
        showLoading()
        disposables.add(

            ApiClient.service.getByRoomOrderId(roomorderId)

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    onClose()
                    if (response.success) {
                        putCachedValue("Normal", ReservationStatus.UpComing)
                        putCachedValue("PaymentSuccessFragment", response.data)
                        start(PaymentSuccessFragment())
                    }
                }) { onClose() }

        )
    }

    /**
     * Copies the number to the clipboard, labelled with the confirmation-number string, then shows
     * a message built by formatting that same label into the alert text. Nothing happens when
     * detached.
     */
    override fun onEmail(vm: OrderDetailsViewModel, number: String) {
        context?.let {
            copyToClipboard(it,
                stringResolver.getString(R.string.my_bookings_confirmation_number).toString(),
                number
            )
            showMessage(stringResolver.formatString(R.string.alert_confirmation_number_has_been_copied,
                stringResolver.getString(R.string.my_bookings_confirmation_number)).toString())
        }
    }

    /**
     * Anchors the maps popup to the tapped view and passes the order's coordinates, name and
     * address, using an empty string when the address is null.
     */
    override fun onOpenMenu(v: View, vm: OrderDetailsViewModel) {
        context?.let {
            showMapsPopupMenu(it,vm.order.lat ,vm.order.lng,vm.order.name, vm.order.address ?: "" ,v)
        }
    }

    /**
     * Builds the presenter before super.onCreateView, so getViewModel already returns it while the
     * base class creates the view. It uses the fragment's layoutInflater property rather than the
     * inflater parameter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = MyBookingsPresenter(this, layoutInflater, stringResolver)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Assigns recyclerView and layoutManager here. onResume dereferences recyclerView, which
     * relies on this running first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = this.binding.mRecyclerView
        layoutManager = LinearLayoutManager(activity)
        recyclerView.setLayoutManager(layoutManager)
    }
}
