/*
 * Lets the guest choose how to pay for a booking summary (card, loyalty points or both) and apply
 * or remove a discount code by fetching the summary again. On view creation, the stored summary,
 * the search settings and the cached summary request are loaded into the presenter. Every later
 * summary, whether from a discount fetch or from a response cached under CurrencyActivity_DATA,
 * passes through onBookingSummaryLoaded. Confirming hands card payments to
 * CreditCardPaymentFragment. A points-only payment runs here as a chain: find the guest, submit
 * the payment for an order id, pay that order, then poll its status. presenter.orderId is shared
 * across that chain.
 */
package com.selvero.millenniumhotels.booking.policy

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.BasePaymentMethodBinding
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.common.CurrencyActivity
import com.selvero.millenniumhotels.kotlin.home.managebooking.LandingSearchFragment
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal
import com.selvero.millenniumhotels.kotlin.mode.GuestMode
import com.selvero.millenniumhotels.kotlin.mode.PayOrderResponse
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.net.request.BookingSummaryRequest
import com.selvero.millenniumhotels.net.request.PayRequest
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.net.responses.PayResponse
import com.selvero.millenniumhotels.deeplink.DataBindingFragment
import com.selvero.millenniumhotels.booking.summary.DiscountPresenter
import com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter2
import com.selvero.millenniumhotels.booking.summary.PaymentSelectionView
import com.selvero.millenniumhotels.utils.AppUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The fragment is its own PaymentSelectionView, so the presenter calls back into the overrides
 * below.
 */
class PaymentMethodFragment : DataBindingFragment<BasePaymentMethodBinding, PaymentSelectionView, PaymentSelectionPresenter2>(), PaymentSelectionView {

    override fun getLayoutId(): Int = R.layout.fragment_payment_method

    override fun getViewModel(): PaymentSelectionPresenter2
        = presenter

    /**
     * The presenter gets this fragment three times as its collaborators, plus stringResolver.
     * getViewModel hands it to the base binding.
     */
    private val presenter = PaymentSelectionPresenter2(this, this, this, stringResolver)

    override fun onSelectMode(mode: DiscountPresenter) {
        // A code whose check failed is wiped when the mode is selected. Codes in any other state
        // keep their text.
        if (mode.state == DiscountPresenter.DiscountState.Failed) {
            mode.discountCode.set("")
        }
    }

    override fun onDeselectMode(discountPresenter: DiscountPresenter) = PaymentSelectionView.ModeBinder.bindMode(this, discountPresenter)

    /**
     * Confirm works as a toggle. With a discount applied, it fetches again without a code, which
     * removes it. With none applied, it fetches with the typed code only when the state is
     * Checked, and otherwise does nothing.
     */
    override fun onConfirm() {
        if (presenter.options.applied.get()) {
            fetchBookingSummary(false)
        } else {
            if (presenter.options.state == DiscountPresenter.DiscountState.Checked)
                fetchBookingSummary(true)
        }
    }

    /**
     * Toggles loyalty points, and does nothing while summary.pointsEnabled is false.
     * summary.pointsAvailable carries the points choice and rooms.pointsEnabled carries the card
     * choice, as onConfirmButtonClick reads them. For example, turning points on with
     * fullyPointsPaid false also turns the card on to pay the rest; with fullyPointsPaid true, the
     * card is turned off. Turning points off leaves the card choice as it was.
     */
    override fun submitPayment() {
        if (!presenter.summary.pointsEnabled.get()) return

        val isUsingLoyalty = !presenter.summary.pointsAvailable.get()

        presenter.summary.pointsAvailable.set(isUsingLoyalty)
        presenter.setProgress(isUsingLoyalty)
        if (isUsingLoyalty && !presenter.summary.fullyPointsPaid.get()) presenter.rooms.pointsEnabled.set(true)
        if (isUsingLoyalty && presenter.summary.fullyPointsPaid.get()) presenter.rooms.pointsEnabled.set(false)

        // The refresh and the button update run after both flags change, so they see the new
        // choice.
        presenter.clearAndRefresh()
        updateConfirmButton()
    }

    /**
     * Toggles the card choice. Turning the card off while points are chosen but fullyPointsPaid is
     * false also clears points. For example, card on with partial points becomes both off, and the
     * button disables.
     */
    override fun onPointsChanged() {
        val hasPoints = !presenter.rooms.pointsEnabled.get()
        presenter.rooms.pointsEnabled.set(hasPoints)
        if (!hasPoints && presenter.summary.pointsEnabled.get() &&
                presenter.summary.pointsAvailable.get() &&
                !presenter.summary.fullyPointsPaid.get()) {

            presenter.summary.pointsAvailable.set(false)
        }
        updateConfirmButton()
    }


    /**
     * Filled by fetchPrimaryGuest on the first points payment and reused after that.
     * submitPaymentReal requires it to be non-null.
     */
    var guestInfo: GuestMode? = null

    override val defaultTitleRes: Int get() {
        return R.string.screen_payment_method
    }

    /**
     * A summary cached under CurrencyActivity_DATA is reloaded on every resume, as long as it is a
     * CommonResponse wrapping a BookingSummaryResponse. Any other cached value is ignored.
     */
    override fun onResume() {
        super.onResume()
        val `object` = getCachedValue("CurrencyActivity_DATA")
        if (`object` is CommonResponse<*>) {
            val data = `object`.data
            if (data is BookingSummaryResponse) {
                onBookingSummaryLoaded(data)
            }
        }
    }

    override val screenNameResId: Int get() {
        return R.string.adb_screen_payMethod
    }

    /**
     * The confirm button is hidden while the default float margin applies and shown again when a
     * bottom margin is set.
     */
    override fun applyDefaultFloatMargin(bottom: Int) {
        super.applyDefaultFloatMargin(bottom)
        presenter.button.visible.set(false)
    }

    override fun setFloatMarginBottom(bottom: Int) {
        super.setFloatMarginBottom(bottom)
        presenter.button.visible.set(true)
    }

    override fun onConfirmButtonClick(view: View) {
        presenter.rooms.pointsEnabled.get().let { isUsingCard ->
            if (isUsingCard) {
                // For example, card with points gives "credit card|loyalty points", and card alone
                // gives "credit card".
                val modeStr = "credit card" + (if (presenter.summary.pointsAvailable.get()) "|loyalty points" else "")
                AnalyticsTracker.COMPANION.putContextData(ResourceHelper.getString(R.string.adb_book_payment_method), modeStr)
                // The summary total is kept with the booking, beside the pay request built on the
                // summary screen, so the card screen and the loyalty flow read the same booking.
                MillenniumHotelsApplication.app.prefsHolder.saveSummaryTotal(presenter.data)
                // The card screen receives the points flag through the cache, under its own name.
                putCachedValue("CreditCardPaymentFragment", presenter.summary.pointsAvailable.get())
                start(CreditCardPaymentFragment())
            } else if (presenter.summary.pointsAvailable.get()) {
                AnalyticsTracker.COMPANION.putContextData(ResourceHelper.getString(R.string.adb_book_payment_method), "loyalty point")
                payWithLoyaltyPoints()
            }
        }
    }

    /**
     * Passes the result of a summary fetch for the current bookingReq to the CurrencyActivity
     * launcher.
     */
    override fun onPayClicked() {
        val response = presenter.fetchBookingSummary(bookingReq)
        CurrencyActivity.LAUNCHER.launch(hostActivity, response)
    }

    /**
     * Shows loading, then fetches a summary either with the typed code or with an empty code after
     * clearing the discount. Loading is closed in onComplete.
     */
    private fun fetchBookingSummary(isDiscountApplied: Boolean) {
        showLoading()
        var code = ""
        if (isDiscountApplied) {
            code = presenter.options.discountCodeText
        } else {
            presenter.options.clearDiscount()
        }

        // The code is set on the shared bookingReq, so later fetches, including onPayClicked, send
        // it until it changes.
        bookingReq.setDiscountcode(code)
        presenter.fetchBookingSummary(bookingReq).subscribe(object : Observer<CommonResponse<BookingSummaryResponse>> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(response: CommonResponse<BookingSummaryResponse>) {
                if (response.isSuccess) {
                    // applied changes only after a successful response. A non-success body or an
                    // error leaves the previous flag, although clearDiscount has already run.
                    presenter.options.applied.set(isDiscountApplied)
                    onBookingSummaryLoaded(response.data)
                }
            }

            override fun onError(e: Throwable) {
                showError("")
            }

            override fun onComplete() {
                onClose()
            }
        })
    }

    /**
     * Turns a response into a BookingSummaryTotal and caches it under "PolicyFragment". It then
     * shows the total in the presenter, persists the raw response and recomputes the button.
     */
    private fun onBookingSummaryLoaded(data: BookingSummaryResponse) {
        val summary = BookingSummaryTotal.createFromResponse(data)
        putCachedValue("PolicyFragment", summary)
        presenter.setData(summary)
        // Persisting the raw response lets loadBookingData rebuild the same summary when the view
        // is created again.
        saveBookingSummary(data)
        updateConfirmButton()
    }

    /**
     * Assigned in loadBookingData from the cache. Every summary fetch changes and sends this one
     * object.
     */
    private lateinit var bookingReq: BookingSummaryRequest

    /**
     * Assigned in onViewCreated before loadBookingData, which reads its date and guests text.
     */
    private lateinit var userSearchSetting: UserSearchSetting

    private fun submitPaymentReal(request: PayRequest) {
        // A non-empty orderId holds the order id from an earlier successful submit, so a retry
        // goes straight to checking that order instead of creating a second one.
        if (presenter.orderId.length > 0) {
            submitOrder(presenter.orderId)
            return
        }
        // Callers reach this point only with guestInfo set, either directly from
        // payWithLoyaltyPoints or after fetchPrimaryGuest fills it.
        presenter.submitPayment(request, guestInfo!!, object: Observer<CommonResponse<PayResponse>> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(data: CommonResponse<PayResponse>) {
                if (data.isSuccess) {
                    AppUtils.logWithTag(TAG, "order ok id = " + data.data.orderid)
                    // The order id is kept so that a later retry reuses this order
                    // rather than submitting a new payment.
                    presenter.orderId = data.data.orderid

                    submitOrder(presenter.orderId)
                } else {
                    // A rejected submit closes loading and leaves orderId empty, so the next
                    // attempt submits again.
                    onClose()
                    showMessage(stringResolver.getString(R.string.alert_booking_failed))
                }
            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {
                onClose()
                showMessage(stringResolver.getString(R.string.alert_booking_failed))
            }
        })
    }

    /**
     * Pays an existing order. A successful response with orderstatus other than -1 moves on to
     * polling; every other outcome ends with the failure message.
     */
    private fun submitOrder(orderId: String) {
        presenter.payOrder(orderId, object: Observer<CommonResponse<PayOrderResponse>> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(data: CommonResponse<PayOrderResponse>) {
                if (data.isSuccess) {
                    AppUtils.logWithTag(TAG, "order ok id = " + data.data.orderid)
                    // An orderstatus of -1 empties orderId, so the next attempt creates a new
                    // order. A non-success body keeps the id for reuse.
                    if (-1 == data.data.orderstatus) {
                        presenter.orderId = ""
                        onClose()
                        showMessage(stringResolver.getString(R.string.alert_booking_failed))
                    } else {
                        // Polling starts with canCheckOnce false, and each recheck passes true.
                        // What the flag changes is decided by presenter.pollPayStatus.
                        pollPayStatus(data.data.orderid, false)
                    }
                } else {
                    onClose()
                    showMessage(stringResolver.getString(R.string.alert_booking_failed))
                }
            }

            override fun onComplete() {

            }

            override fun onError(e: Throwable) {
                onClose()
                showMessage(stringResolver.getString(R.string.alert_booking_failed))
            }
        })
    }

    /**
     * Checks the payment status of an order and reacts to the result. Success is isSuccess
     * together with status 200. Status -1 or -3 is failure. Any other result checks again.
     */
    private fun pollPayStatus(orderId: String, canCheckOnce: Boolean) {
        AppUtils.logWithTag(TAG, "check Pay Status id = " + orderId)
        presenter.pollPayStatus(orderId, object : Observer<CommonResponse<CheckPayStatusResponse>> {
            override fun onComplete() {

            }

            override fun onNext(data: CommonResponse<CheckPayStatusResponse>) {
                if (data.isSuccess && data.status == 200) {
                    AppUtils.logWithTag(TAG, "check Pay Status ok")
                    onClose()
                    putCachedValue("PaymentSuccessFragment", data.data)
                    // Stored booking data in prefsHolder is cleared only on this success path,
                    // after the result is cached for the success screen.
                    MillenniumHotelsApplication.app.prefsHolder.clear()
                    startWithPopTo(PaymentSuccessFragment(), LandingSearchFragment::class.java, false)
                } else {
                    // Statuses -1 and -3 end the flow and return to LandingSearchFragment. Any
                    // other result starts another check, for example status 0, or a non-success
                    // body with status 200. The chain keeps going until 200 with success, -1, -3
                    // or an error.
                    if (data.status == -1 || data.status == -3) {
                        onClose()
                        AppUtils.logWithTag(TAG, "check Pay Status failed")
                        showMessage(stringResolver.getString(R.string.alert_booking_failed))
                        popTo(LandingSearchFragment::class.java, false)
                    } else {
                        AppUtils.logWithTag(TAG, "recheck Pay Status")
                        pollPayStatus(orderId, true)
                    }
                }
            }


            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onError(e: Throwable) {
                onClose()
                showMessage(stringResolver.getString(R.string.alert_booking_failed))
            }
        }, canCheckOnce)
    }

    /**
     * Dummy implementation
     */
    override fun setupFloatButton(button: Button) {

    }

    override fun onSearchClick(view: View) {

    }

    /**
     * Expects prefsHolder.bookingSummary to be non-null, because of the !!. It also expects a
     * BookingSummaryRequest under CACHE_KEY, or the cast throws.
     */
    private fun loadBookingData() {
        // Check if we have booking summary data
        val bookingSummary = MillenniumHotelsApplication.app.prefsHolder.bookingSummary!!
        presenter.setData(BookingSummaryTotal.createFromResponse(bookingSummary))
        updateConfirmButton()

        // Create booking subtitle and update the presenter model
        presenter.bar.date.set(userSearchSetting.date)
        // The subtitle date and guests come from the search settings, not from the summary.
        presenter.bar.guests.set(userSearchSetting.guestsOrRooms)

        // Attempt to read data from cache
        bookingReq = getCachedValue(CACHE_KEY) as BookingSummaryRequest
    }

    override val trackable: Boolean get() {
        return true
    }

    /**
     * Order matters: userSearchSetting and the recycler are set up before loadBookingData reads
     * the settings and fills the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the status bar color
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar))

        // Grab the data
        userSearchSetting = MillenniumHotelsApplication.userSearchSetting

        // Setup the recycler
        binding.paymentMethodRecyclerView.layoutManager = LinearLayoutManager(context)
        presenter.bindRecycler(binding.paymentMethodRecyclerView)

        loadBookingData()
    }

    /**
     * Loads the guest list for a logged-in user on the io scheduler and handles the result on the
     * main thread. It then continues to submitPaymentReal with the stored pay request.
     */
    private fun fetchPrimaryGuest() {
        val isLoggedIn = MillenniumHotelsApplication.app.user.isLogin
        if (isLoggedIn) {
            val client = ApiClient.service

            client.guestList
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<CommonResponse<List<GuestMode>>> {
                        override fun onNext(r: CommonResponse<List<GuestMode>>) {
                            if (r.isSuccess && !r.data.isEmpty()) {

                                // Prefer the primary guest, otherwise take the first one
                                var guest: GuestMode? = r.data.firstOrNull {
                                    it.primary
                                }

                                // If no guest is marked primary, the first entry is used. The list
                                // was checked to be non-empty above.
                                guest = guest ?: r.data[0]

                                // Only the first name, last name, email and id are copied into a
                                // new GuestMode.
                                guestInfo = GuestMode()
                                guestInfo?.firstname = guest.firstname
                                guestInfo?.lastname = guest.lastname
                                guestInfo?.email = guest.email
                                guestInfo?.id = guest.id

                            }

                            // A failed or empty list leaves guestInfo null, so the failure message
                            // shows instead of a submit.
                            if (guestInfo == null) {
                                showMessage(stringResolver.getString(R.string.alert_booking_failed))
                            } else {
                                submitPaymentReal(MillenniumHotelsApplication.app.prefsHolder.payRequest!!)
                            }
                        }

                        override fun onError(e: Throwable) {
                            showMessage(stringResolver.getString(R.string.alert_booking_failed))
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposables.add(d)
                        }

                        override fun onComplete() {
                        }
                    })
        } else {
            // A user who is not logged in gets an error instead of a guest lookup.
            showError("Please login first")
        }

    }

    /**
     * Whatever is stored here is what loadBookingData reads on the next view creation.
     */
    private fun saveBookingSummary(data: BookingSummaryResponse?) {
        MillenniumHotelsApplication.app.prefsHolder.bookingSummary = data
    }

    private fun updateConfirmButton() {
        val loyaltyPoints = presenter.summary.pointsAvailable.get()
        val cc = presenter.rooms.pointsEnabled.get()
        // The button is enabled when either the card or points is chosen. For example, card off
        // and points on still enables it.
        if (cc || loyaltyPoints) {
            presenter.button.enabled.set(true)
        } else {
            presenter.button.enabled.set(false)
        }
    }

    /**
     * Loading stays up until the submit chain calls onClose. The guest is fetched only once per
     * fragment, because guestInfo is kept.
     */
    private fun payWithLoyaltyPoints() {
        showLoading()
        if (guestInfo == null) {
            fetchPrimaryGuest()
        } else {
            submitPaymentReal(MillenniumHotelsApplication.app.prefsHolder.payRequest!!)
        }
    }

    companion object {
        /**
         * Key under which an earlier screen must have cached the BookingSummaryRequest this
         * fragment sends.
         */
        private const val CACHE_KEY = "PayMethodFragment_req"
        private const val TAG = "PayMethodFragment"
    }

}
