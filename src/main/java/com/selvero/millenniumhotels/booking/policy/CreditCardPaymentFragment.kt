/*
 * Runs the credit card payment screen. It binds the booking summary and expiry spinners, then on
 * confirm works out the guest details, creates or reuses an order, submits it and polls its
 * payment status until a final result arrives. When logged in, guest details come from the
 * account's guest list; otherwise they come from the form. Both paths meet in submitPayment, and
 * every subscription made here is added to disposables. An order status of 3 opens a 3-D Secure
 * pop-up, and the status check it starts stores its outcome in dismissListener, which onResume
 * runs once when this screen is shown again.
 */
package com.selvero.millenniumhotels.booking.policy

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.ChooserFormBinding
import com.selvero.millenniumhotels.booking.summary.CreditCardPaymentViewModel
import com.selvero.millenniumhotels.deeplink.BaseActivity
import com.selvero.millenniumhotels.deeplink.DataBindingFragment
import com.selvero.millenniumhotels.helpers.openUrl
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity
import com.selvero.millenniumhotels.kotlin.home.managebooking.LandingSearchFragment
import com.selvero.millenniumhotels.kotlin.mode.CheckCardMode
import com.selvero.millenniumhotels.kotlin.mode.CheckCardResponse
import com.selvero.millenniumhotels.kotlin.mode.GuestMode
import com.selvero.millenniumhotels.kotlin.mode.PayOrderResponse
import com.selvero.millenniumhotels.net.request.PayRequest
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.net.responses.PayResponse
import com.selvero.millenniumhotels.textresources.DismissListener
import com.selvero.millenniumhotels.utils.AppUtils
import com.selvero.millenniumhotels.utils.ConfigUpdater
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CreditCardPaymentFragment : DataBindingFragment<ChooserFormBinding?, BookingDetailsView?, CreditCardPaymentViewModel?>(), BookingDetailsView {
    /**
     * The view model is built with this fragment as its view and with stringResolver, inside a
     * field initializer, so it gets the fragment before the fragment's own constructor has
     * finished.
     */
    private val presenter: CreditCardPaymentViewModel = CreditCardPaymentViewModel(this, stringResolver)

    override fun getViewModel(): CreditCardPaymentViewModel
        = presenter

    /**
     * Nothing in this class changes this flag, so trackable reports true.
     */
    private var trackingEnabled = true

    override val screenNameResId = R.string.adb_screen_creditPay
    /**
     * Holds at most one deferred payment-status action; it is set only by CheckPayStatusCallback
     * when the check came from the 3-D Secure pop-up.
     */
    var dismissListener: DismissListener? = null
    override val defaultTitleRes: Int = R.string.screen_credit_card

    override fun getLayoutId(): Int = R.layout.fragment_credit_card_payment_kotlin

    override fun onResume() {
        // The stored action is cleared right after it runs, so a later resume cannot apply the
        // same payment result a second time.
        super.onResume()
        dismissListener?.onDismiss()
        dismissListener = null
    }

    override fun refresh() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar))
        // LinkMovementMethod makes link spans in the title text respond to taps.
        binding!!.titleText.movementMethod = LinkMovementMethod.getInstance()
        presenter.yearAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down)
        binding!!.spinner!!.adapter = presenter.yearAdapter
        binding!!.spinner!!.onItemSelectedListener = presenter.yearSelectedListener
        // The month adapter gets its drop-down layout here but is not attached to a spinner in
        // this method.
        presenter.monthAdapter.setDropDownViewResource(R.layout.item_spinner_drop_down)
        loadBookingSummary()

        // The cached Boolean stored under TAG picks the pay type: true gives 1, while false or
        // nothing cached gives 0.
        val cachedPayType = getCachedValue(TAG) as Boolean?
        val payType: Int = if (cachedPayType != null) {
            if (cachedPayType) 1 else 0
        } else {
            0
        }

        presenter.payType = payType
    }

    override val trackable: Boolean get() = trackingEnabled

    override fun showEmptyState() {
        start(PolicyFragment())
    }

    override fun setRoomCount(index: Int) {
        // The second argument asks the spinner to animate the change of selection.
        binding!!.spinner!!.setSelection(index, true)
    }

    override fun setAddonCount(index: Int) {
        binding!!.chooser!!.spinner.setSelection(index, true)
    }

    override fun onSearchClick(view: View) {

    }

    override fun onConfirmButtonClick(view: View) {
        // Without a stored pay request the method returns before anything runs, so no loading
        // indicator appears.
        val payRequest = app.prefsHolder.payRequest ?: return
        // The card type lookup uses the first six characters of the card number and runs on its
        // own thread. It does not hold up the submission that follows.
        Thread(CheckCardRunnable(presenter.cardNumber.substring(0, 6))).start()
        hostActivity.showLoading()
        if (MillenniumHotelsApplication.app.user.isLogin) {
            checkLoginAndSubmit()
        } else {
            // Guests who are not logged in must have guestInfo filled from the form before
            // submitPayment, because submitPayment dereferences it.
            guestInfo = presenter.buildGuestInfo()
            submitPayment(payRequest)
        }
    }

    /**
     * A non-empty orderId means an earlier attempt on this screen already created an order. In
     * that case the create call is skipped and the existing order goes straight to submission.
     */
    private fun submitPayment(payRequest: PayRequest) {
        if (presenter.orderId.isNotEmpty()) {
            fetchOrderDetails(presenter.orderId)
        } else {
            presenter.payWithRequest(
                payRequest,
                guestInfo!!,
                object : io.reactivex.Observer<CommonResponse<PayResponse>> {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onError(e: Throwable) {
                        hostActivity.dismissDialog()
                    }

                    override fun onNext(data: CommonResponse<PayResponse>) {
                        if (data.isSuccess()) {
                            AppUtils.logWithTag(TAG, "order ok id = " + data.data.orderid)
                            // The order id is kept before moving on, so a later confirm after a
                            // failed submission reuses this order instead of creating a new one.
                            presenter.orderId = data.data.orderid
                            fetchOrderDetails(presenter.orderId)
                        } else {
                            hostActivity.dismissDialog()
                            hostActivity.showToast(data.message, 0)
                        }
                    }
                })

        }
    }

    override fun showError() {
        // Opens the privacy page in the host activity; it throws if the fragment is not attached.
        openUrl(activity!!, ConfigUpdater.getPrivacyUrl())
    }

    override fun hideError() {
        // Opens the terms page; like showError, it needs an attached activity.
        openUrl(activity!!, ConfigUpdater.getTermsUrl())
    }

    override fun applyDefaultFloatMargin(value: Int) {
        // The value parameter is ignored and the fixed confirm-button margin is used. The form is
        // disabled until setFloatMarginBottom enables it again.
        setBottomMargin(
            ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom_with_confirm_button))
        presenter.formState.enabled.set(false)
    }

    override fun setFloatMarginBottom(margin: Int) {
        super.setFloatMarginBottom(margin)
        presenter.formState.enabled.set(true)
    }

    override fun setupFloatButton(button: Button) {
        button.setBackgroundResource(R.drawable.button_float_normal)
        setBottomMargin(
            ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom_with_confirm_button))
    }

    /**
     * fromAlertDismiss decides whether the outcome of a status check is applied at once or stored
     * in dismissListener for onResume.
     */
    private inner class CheckPayStatusCallback internal constructor(
        private val orderId: String,
        private val fromAlertDismiss: Boolean
    ) :
        io.reactivex.Observer<CommonResponse<CheckPayStatusResponse>> {

        override fun onSubscribe(d: Disposable) {
            disposables.add(d)
        }

        override fun onNext(t: CommonResponse<CheckPayStatusResponse>) {
            val responseCallback = PayStatusResultAction(t)
            // While the 3-D Secure pop-up is open, the result is applied on resume
            if (fromAlertDismiss) {
                dismissListener = responseCallback
            } else {
                responseCallback.handleResult()
            }
        }

        override fun onError(e: Throwable) {
            // Errors follow the same rule: they are deferred when the check came from the pop-up
            // and handled at once otherwise.
            val paymentFailed = PayStatusFailureAction()
            if (fromAlertDismiss) {
                dismissListener = paymentFailed
            } else {
                paymentFailed.handleFailure()
            }
        }

        override fun onComplete() {}


        internal inner class PayStatusFailureAction : DismissListener {

            override fun onDismiss() {
                handleFailure()
            }

            fun handleFailure() {
                // Failure only closes the loading dialog; no message is shown to the user.
                hostActivity.dismissDialog()
            }

        }

        private inner class PayStatusResultAction(var response: CommonResponse<CheckPayStatusResponse>) :
            DismissListener {
            override fun onDismiss() {
                handleResult()
            }

            fun handleResult() {
                // Only a success flag together with status 200 completes the payment, and status
                // -1 ends it as failed. Any other status, for example 0, starts a new check with
                // isRecheck true and no deferral, so polling repeats until 200 or -1 comes back.
                if (response.isSuccess && response.status == 200) {
                    AppUtils.logWithTag(TAG, "check Pay Status ok")
                    hostActivity.dismissDialog()
                    // The result data is cached under the success screen's TAG before the
                    // preferences are cleared and the app navigates. The back stack is popped to
                    // LandingSearchFragment, so going back cannot return to this payment form.
                    putCachedValue(PaymentSuccessFragment.TAG, response.data)
                    app.prefsHolder.clear()
                    startWithPopTo(PaymentSuccessFragment(), LandingSearchFragment::class.java, false)
                } else if (response.status == -1) {
                    hostActivity.dismissDialog()
                    AppUtils.logWithTag(TAG, "check Pay Status failed")
                    showMessage(stringResolver.getString(R.string.alert_error_order_failed).toString())
                } else {
                    AppUtils.logWithTag(TAG, "recheck Pay Status")
                    checkPayStatus(orderId, true, false)
                }
            }

        }
    }

    /**
     * isThreeDSecure becomes the callback's fromAlertDismiss, so only checks started from the
     * pop-up have their result deferred.
     */
    fun checkPayStatus(orderId: String, isRecheck: Boolean, isThreeDSecure: Boolean = false) {
        AppUtils.logWithTag(TAG, "check Pay Status id = $orderId")
        presenter.checkPayStatus(orderId,
            CheckPayStatusCallback(orderId, isThreeDSecure), isRecheck)
    }

    /**
     * Kept as a field so the listener passed to the 3-D Secure dialog can be reached later; each
     * status-3 response replaces it.
     */
    var pendingAction: PaymentConfirmListener? = null

    private fun fetchOrderDetails(orderId: String) {
        presenter.submitOrder(orderId,
            object : io.reactivex.Observer<CommonResponse<PayOrderResponse>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: CommonResponse<PayOrderResponse>) {
                    AppUtils.logWithTag(TAG, "order ok id = " + t.data.orderid)
                    // Status -1 fails the order, status 3 needs 3-D Secure verification, and every
                    // other status goes straight to a payment-status check.
                    when (t.status) {
                        -1 -> {

                            hostActivity.dismissDialog()
                            hostActivity.showToast(stringResolver.getString(R.string.alert_error_order_failed).toString(), 0)
                        }
                        3 ->
                        {
                                pendingAction = object :PaymentConfirmListener
                            {
                                override fun onConfirm() {
                                    // This runs when the pop-up confirms. The check is marked as
                                    // coming from the pop-up, so its outcome waits until this
                                    // fragment resumes.
                                    checkPayStatus(t.data.orderid, false, true)
                                }

                            }

                            val baseActivity = activity as? BaseActivity
                            // The pop-up is shown only when the host is a BaseActivity; otherwise
                            // nothing is opened here.
                            if (baseActivity != null) PopUpActivity.show(
                                baseActivity,
                                ThreeDSecureDialog.Companion.newInstance(pendingAction!!, t.data.redirecturl ?: "")
                            )
                        }
                        else -> {
                            checkPayStatus(t.data.orderid, false, false)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    hostActivity.dismissDialog()
                    hostActivity.showToast(stringResolver.getString(R.string.alert_error_order_failed).toString(), 0)
                }

                override fun onComplete() {}
            })
    }

    private fun loadBookingSummary() {
        // Requires a booking summary in prefsHolder; the !! throws if it has not been stored
        // before this screen opens.
        presenter.bindSummary(
                app.prefsHolder.bookingSummary!!,
                MillenniumHotelsApplication.userSearchSetting
        )
    }

    /**
     * This class is nested but not inner, so it holds no reference to the fragment. Its
     * subscription is not added to disposables.
     */
    private class CheckCardRunnable(  var prefix:String) :
        Runnable {
        override fun run() {
            ApiClient.service.checkCardType(CheckCardMode(prefix))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CheckCardCallback())
        }

        private inner class CheckCardCallback : io.reactivex.Observer<CommonResponse<CheckCardResponse>>{
            override fun onError(e: Throwable) {
                CheckCardResponse("")
            }
            override fun onNext(t: CommonResponse<CheckCardResponse>) {}
            override fun onSubscribe(d: Disposable) {}
            override fun onComplete() {}
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shared by both confirm paths and read by submitPayment. It is not reset between attempts.
     */
    var guestInfo: GuestMode? = null

    private fun checkLoginAndSubmit() {
        if (MillenniumHotelsApplication.app.user.isLogin) {
            ApiClient.service.guestList.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                io.reactivex.Observer<CommonResponse<List<GuestMode>>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(response: CommonResponse<List<GuestMode>>) {
                    if (response.isSuccess) {
                        val guests = response.data
                        if (guests.isNotEmpty()) {
                            // The guest marked primary is chosen; if none is marked, the first
                            // guest is used. For example, with guests A and B where only B is
                            // primary, B is copied; if neither is primary, A is copied.
                            val primaryIndex = guests.indexOfFirst { m -> m.primary }
                            val item = if (-1 != primaryIndex) guests[primaryIndex] else guests[0]
                            // Only first name, last name, email and id are copied into a fresh
                            // GuestMode.
                            guestInfo = GuestMode()
                            guestInfo!!.firstname = item.firstname
                            guestInfo!!.lastname = item.lastname
                            guestInfo!!.email = item.email
                            guestInfo!!.id = item.id
                        }
                    }

                    // An empty or failed guest list leaves guestInfo as it was. Submission
                    // therefore goes ahead only if this response or an earlier attempt has set it.
                    if (guestInfo == null) {
                        showMessage("")
                        hostActivity.showToast(stringResolver.getString(R.string.alert_error_order_failed).toString(), 0)
                    } else {
                         // The pay request is read from prefsHolder again here rather than passed
                         // in from the confirm handler.
                         submitPayment( app.prefsHolder.payRequest!!)

                    }

                }

                override fun onError(e: Throwable) {
                    showMessage("")
                    hostActivity.showToast(stringResolver.getString(R.string.alert_error_order_failed).toString(), 0)
                }



                override fun onComplete() {}
            })

        } else {
            showMessage("Please login first")
        }

    }

    companion object {
        /**
         * Used as the log tag and as the cache key read for the pay type.
         */
        const val TAG = "CreditCardPaymentFragment"
    }

}
