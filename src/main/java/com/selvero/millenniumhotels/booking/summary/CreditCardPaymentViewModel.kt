/*
 * Drives the credit-card booking form: it fills and validates the guest and card inputs, keeps the
 * expiry month and year spinners consistent with today's date, and sends payment, order and status
 * requests through ApiClient. Seven field streams plus formValid feed one combineLatest, and its
 * FormValidator result enables the book button held in formState. The two spinner listeners share
 * monthList, yearList, selectedMonth and selectedYear, and each trims or rebuilds the other's list
 * before reporting the new index to the view. Network calls subscribe on the io scheduler and
 * deliver on the main thread; the guest prefetch is kept in disposables, while the payment calls
 * hand their subscription to the caller's observer.
 */
package com.selvero.millenniumhotels.booking.summary

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.booking.policy.BookingDetailsView
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.helpers.getCalendar
import com.selvero.millenniumhotels.helpers.groupInFours
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.inputfield.ButtonViewModel
import com.selvero.millenniumhotels.inputfield.SpinnerViewModel
import com.selvero.millenniumhotels.inputfield.TextInputViewModel
import com.selvero.millenniumhotels.inputfield.TextTransformer
import com.selvero.millenniumhotels.kotlin.mode.GuestMode
import com.selvero.millenniumhotels.kotlin.mode.OtherPayInfo
import com.selvero.millenniumhotels.kotlin.mode.PayOrderReq
import com.selvero.millenniumhotels.kotlin.mode.PayOrderResponse
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.mode.hotel.pay.CreditCardInfo
import com.selvero.millenniumhotels.net.request.PayRequest
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.net.responses.PayResponse
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.utils.CreditCardValidator
import com.selvero.millenniumhotels.utils.EmailValidator
import com.selvero.millenniumhotels.utils.EnglishTextValidator
import com.selvero.millenniumhotels.utils.SecurityCodeValidator
import com.selvero.millenniumhotels.viewmodel.SearchSummaryViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function8
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Lives as long as its view; the subscriptions added to disposables belong to SubscriptionHolder,
 * while submitOrder, payWithRequest and checkPayStatus leave disposal to the observer passed in.
 */
class CreditCardPaymentViewModel(private val view: BookingDetailsView, val picker: ResourceProvider) : SubscriptionHolder<BookingDetailsView>() {
    override fun getView() = view

    val expireMonthHint = ObservableField<CharSequence>(picker.getString(R.string.credit_card_payment_expire_month))
    val expireYearHint = ObservableField<CharSequence>(picker.getString(R.string.credit_card_payment_expire_year))
    val encryptedHint = ObservableField<CharSequence>(picker.getString(R.string.credit_card_payment_payments_are_encrypted))
    val checkHereHint = ObservableField<CharSequence>(picker.getString(R.string.credit_card_payment_check_here))
    val hotelName = ObservableField<String>()
    val title = ObservableField<String>()
    /**
     * Set back to false by initTitle; nothing else here raises it.
     */
    val loading = ObservableBoolean(false)
    // the agreement check box, written back by the form binding
    val checked = ObservableBoolean(false)
    /**
     * Its enabled flag is written only by the combineLatest below, and its label is set to the
     * book-now text in init.
     */
    val formState = ButtonViewModel(view, picker)
    val searchSummary = SearchSummaryViewModel(view, picker)

    val firstNameField: TextInputViewModel
    val lastNameField: TextInputViewModel
    val emailField: TextInputViewModel
    val nameOnCardField: TextInputViewModel
    val cardNumberField: TextInputViewModel
    val securityCodeField: TextInputViewModel

    /**
     * Starts at true, so the eighth combineLatest input always has a value and never blocks the
     * first emission.
     */
    private var formValid = BehaviorSubject.createDefault<Boolean>(true)
    private val monthList = mutableListOf<String>()
    private val yearList = mutableListOf<String>()
    /**
     * ArrayAdapter reads monthList directly, so every mutation of the list is followed by
     * notifyDataSetChanged to refresh the spinner; yearAdapter does the same with yearList.
     */
    val monthAdapter = ArrayAdapter<String>(app, R.layout.item_spinner_drop_transparent, R.id.spinner_item, monthList)
    val yearAdapter = ArrayAdapter<String>(app, R.layout.item_spinner_item, R.id.spinner_item, yearList)
    val expireDate = SpinnerViewModel(monthAdapter, "MM", picker)

    /**
     * Stays -1 until the user picks a month, so indexOf("-1") gives -1 in the year listener until
     * then.
     */
    private var selectedMonth: Int = -1
    private var selectedYear: Int = -1
    /**
     * A Calendar captured once when the model is built; the month and year bounds do not move if
     * the screen stays open past a month end.
     */
    private val today = getCalendar()
    // The first selection event of each spinner is skipped
    private var ignoreMonthEvent = true
    private var ignoreYearEvent = true

    private val monthSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A Spinner reports its initial position once it is laid out; that first callback is
            // consumed here so the lists are not reshaped before the user has picked anything.
            if (ignoreMonthEvent) {
                ignoreMonthEvent = false
                return
            }
            selectedMonth = monthList[position].toInt()
            // Calendar.MONTH is zero-based, hence the +1. Example: if today is month index 4, the
            // current month is 5; picking "3" means March of this year has already passed, so the
            // current year is removed from the head of yearList.
            if (selectedMonth < today.get(Calendar.MONTH) + 1) {
                if (yearList[0].toInt() == today.get(Calendar.YEAR)) {
                    yearList.removeAt(0)
                    yearAdapter.notifyDataSetChanged()
                    // Reports where the previously chosen year now sits after the list shifted; if
                    // that year was the removed current year, indexOf returns -1.
                    getView().setRoomCount(yearList.indexOf(selectedYear.toString()))
                }
            }
            else {
                // The month is still reachable this year, so the current year is put back at the
                // head if an earlier pick removed it; the check keeps it from being added twice.
                if (yearList[0].toInt() != today.get(Calendar.YEAR)) {
                    yearList.add(0, today.get(Calendar.YEAR).toString())
                    yearAdapter.notifyDataSetChanged()
                    getView().setRoomCount(yearList.indexOf(selectedYear.toString()))
                }
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }

    /**
     * Public, unlike the month listener, so the view wires it to the year spinner itself.
     */
    val yearSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (ignoreYearEvent) {
                ignoreYearEvent = false
                return
            }
            val currentYear = today.get(Calendar.YEAR)
            selectedYear = yearList[position].toInt()
            // Choosing the current year limits months to the remaining ones. Example: with today
            // at month index 9, monthList becomes "10", "11", "12".
            if (selectedYear == currentYear) {
                monthList.clear()
                for(month in today.get(Calendar.MONTH) until 12) {
                    monthList.add(month.plus(1).toString())
                }
                monthAdapter.notifyDataSetChanged()
                // Passes the selected month's position in the rebuilt list, or -1 when it is no
                // longer listed or no month has been picked yet.
                getView().setAddonCount(monthList.indexOf(selectedMonth.toString()))
            }
            else {
                // Any other year needs all twelve months; the size check skips the rebuild when
                // the list is already full.
                if (monthList.size != 12) {
                    monthList.clear()
                    for(month in 0 until 12) {
                        monthList.add(month.plus(1).toString())
                    }
                    monthAdapter.notifyDataSetChanged()
                    getView().setAddonCount(monthList.indexOf(selectedMonth.toString()))
                }
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }
    init {
        // date section
        selectedYear = today.get(Calendar.YEAR)
        for(month in today.get(Calendar.MONTH) until 12) {
            monthList.add(month.plus(1).toString())
        }
        // Inclusive range: the current year and the next 100 give 101 entries.
        for(year in today.get(Calendar.YEAR)..(today.get(Calendar.YEAR) + 100)) {
            yearList.add(year.toString())
        }
        // Only the month listener is attached here, through the SpinnerViewModel.
        expireDate.userListener = monthSelectedListener

        formState.message.set(picker.getString(R.string.credit_card_payment_book_now))

        // personal section
        firstNameField = TextInputViewModel()
        with(firstNameField) {
            label.set(picker.getString(R.string.credit_card_payment_first_name).toString())
            hint.set(picker.getString(R.string.credit_card_payment_first_name_placeholder).toString())
            maxLength.set(50)
            validator = EnglishTextValidator(true, picker)
            setResetOnEmpty(false)
            setValidateOnBlur(true)
            setHideIconWhenInvalid(true)
            setHideIconWhenValid(true)
        }

        lastNameField = TextInputViewModel()
        with(lastNameField) {
            label.set(picker.getString(R.string.credit_card_payment_last_name).toString())
            hint.set(picker.getString(R.string.credit_card_payment_last_name_placeholder).toString())
            maxLength.set(50)
            validator = EnglishTextValidator(false, picker)
            setResetOnEmpty(false)
            setValidateOnBlur(true)
            setHideIconWhenInvalid(true)
            setHideIconWhenValid(true)
        }

        emailField = TextInputViewModel()
        with(emailField) {
            label.set(picker.getString(R.string.credit_card_payment_email).toString())
            hint.set(picker.getString(R.string.credit_card_payment_email_placeholder).toString())
            validator = EmailValidator(picker)
            setResetOnEmpty(false)
            setValidateOnBlur(true)
            setHideIconWhenInvalid(true)
            setHideIconWhenValid(true)
        }

        // card detail section
        nameOnCardField = TextInputViewModel()
        with(nameOnCardField) {
            label.set(picker.getString(R.string.credit_card_payment_name_on_card).toString())
            hint.set(picker.getString(R.string.credit_card_payment_name_on_card_placeholder).toString())
            maxLength.set(100)
            validator = EnglishTextValidator(false).apply { requiredMessage = picker.getString(R.string.validation_error_no_card_holder).toString()}
            setResetOnEmpty(false)
            setValidateOnBlur(true)
            setHideIconWhenInvalid(true)
        }

        cardNumberField = TextInputViewModel()
        with(cardNumberField) {
            label.set(picker.getString(R.string.credit_card_payment_credit_card_number).toString())
            hint.set(picker.getString(R.string.credit_card_payment_credit_card_number_hint).toString())
            maxLength.set(24)
            validator = CreditCardValidator(picker)
            formatter= FieldFormatter()
            setResetOnEmpty(false)
            setValidateOnBlur(true)
            setHideIconWhenInvalid(true)
            setHideIconWhenValid(true)
        }

        securityCodeField = TextInputViewModel()
        with(securityCodeField) {
            label.set(picker.getString(R.string.credit_card_payment_security_code).toString())
            hint.set(" ")
            maxLength.set(4)
            validator = SecurityCodeValidator(picker)
            setResetOnEmpty(false)
            setValidateOnBlur(true)
            setHideIconWhenInvalid(true)
            setHideIconWhenValid(true)
        }

        // combineLatest emits only after every source has emitted once, so the button state is
        // left as is until all seven streams have reported. FormValidator receives values by
        // position: the sixth is the expiry spinner's selectionSubject, the seventh the
        // security-code stream and the eighth formValid.
        disposables.add(Observable.combineLatest(
            firstNameField.validStream,
            lastNameField.validStream,
            emailField.validStream,
            nameOnCardField.validStream,
            cardNumberField.validStream,
            expireDate.selectionSubject,
            securityCodeField.validStream,
            formValid,
            FormValidator()
        ).subscribe {
            formState.enabled.set(it)
        })


        val user = MillenniumHotelsApplication.app.user
        // Only a logged-in user gets the prefill; guests fill the fields by hand.
        if (user.isLogin) {
            disposables.add(ApiClient.service.guestList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ guestListMultipleResponse ->
                    if (guestListMultipleResponse.isSuccess) {
                        val guests = guestListMultipleResponse.data
                        if (!guests.isEmpty()) {
                            // The first guest flagged primary wins; with no primary flag the first
                            // guest in the list is used.
                            var primaryIndex = -1
                            for (guestModel in guests) {
                                if (guestModel.primary) {
                                    primaryIndex = guests.indexOf(guestModel)
                                    break
                                }
                            }
                            guest = if (primaryIndex == -1) guests[0] else guests[primaryIndex]
                            guest?.run {
                                firstNameField.inputText.set(this.firstname)
                                lastNameField.inputText.set(this.lastname)
                                emailField.inputText.set(this.email)
                                // Prefilled identity fields are locked so the order uses the
                                // account's guest details.
                                firstNameField.editable.set(false)
                                lastNameField.editable.set(false)
                                emailField.editable.set(false)
                            }
                        }
                    }
                }, IgnoreErrorConsumer.IGNORE_ERROR))
        }
        initTitle()
    }

    /**
     * Strips the spaces that grouping inserts, so the card number is sent as digits only.
     */
    val cardNumber: String
        get() = cardNumberField.inputText.get()?.replace(" ", "")!!

    /**
     * buildWithProcessor calls the lambda for each of the three resource ids listed after it, and
     * each returned fragment carries one ClickableSpan that covers its whole length; the result is
     * cast to SpannableStringBuilder.
     */
    fun buildAgreementText(): SpannableStringBuilder {
        return picker.buildWithProcessor(
            R.string.credit_card_payment_you_have_agreed,
            { charSequence, res ->
                val spannable = SpannableString(charSequence)
                when(res) {
                    R.string.credit_card_payment_terms -> spannable.setSpan(object: ClickableSpan() {

                        override fun onClick(widget: View) {
                            // Tapping the terms link calls view.hideError.
                            view.hideError()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            with(ds) {
                                // Sets only the link colour and keeps the rest of the default link
                                // styling applied by super.
                                linkColor = Color.parseColor("#32A2AC")
                            }
                        }
                    }, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    R.string.credit_card_payment_privacy_policy -> spannable.setSpan(object: ClickableSpan() {

                        override fun onClick(widget: View) {
                            // Tapping the privacy-policy link calls view.showError.
                            view.showError()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            with(ds) {
                                linkColor = Color.parseColor("#32A2AC")
                            }
                        }
                    }, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    R.string.credit_card_payment_guarantee_and_cancellation -> spannable.setSpan(object: ClickableSpan() {

                        override fun onClick(widget: View) {
                            // Tapping the guarantee-and-cancellation link calls
                            // view.showEmptyState.
                            view.showEmptyState()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            with(ds) {
                                linkColor = Color.parseColor("#32A2AC")
                            }
                        }
                    }, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spannable
            },
            R.string.credit_card_payment_terms,
            R.string.credit_card_payment_privacy_policy,
            R.string.credit_card_payment_guarantee_and_cancellation
        ) as SpannableStringBuilder
    }

    fun submitOrder(orderId: String, observer: Observer<CommonResponse<PayOrderResponse>>) {
        // Reads the card fields at call time, and payType must already be set because it goes into
        // OtherPayInfo along with the constant 1.
        val request = PayOrderReq(orderId, buildCreditCardInfo(), OtherPayInfo(1, payType))
        ApiClient.service.payOrder(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun payWithRequest(request: PayRequest, guest: GuestMode, observer: Observer<CommonResponse<PayResponse>>) {
        // Replaces any guests already on the request, so exactly one guest is sent.
        request.guest.clear()
        request.guest.add(guest)
        request.other = OtherPayInfo(1, payType)
        println(request.toString())
        ApiClient.service.quickBuildOrder(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun bindSummary(data: BookingSummaryResponse, userSearchSetting: UserSearchSetting) {
        // Expects at least one room: indexing position 0 of an empty roomlist throws.
        val hoteldetail = data.roomlist[0].hoteldetail
        hotelName.set(hoteldetail.name)
        searchSummary.selected.set(false)
        searchSummary.update(userSearchSetting.date, userSearchSetting.guestsOrRooms)
    }

    fun checkPayStatus(request: String, observer: Observer<CommonResponse<CheckPayStatusResponse>>, start: Boolean) {
        // A starting check waits 5 seconds before subscribing; follow-up checks subscribe at once.
        // delaySubscription holds back the request itself, not only its result.
        val delay: Long = if (start) 5 else 0
        ApiClient.service.checkOrder(request).subscribeOn(Schedulers.io()).delaySubscription(delay, TimeUnit.SECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun buildCreditCardInfo(): CreditCardInfo {
        return CreditCardInfo().apply {
            name = nameOnCardField.inputText.get()
            cardnumber = cardNumber
            // The month comes from the spinner's text, while the year comes from selectedYear as
            // kept by the year listener.
            expiremoth = expireDate.getSelectedText()
            expireyear = selectedYear.toString()
            securitycode = securityCodeField.inputText.get()
        }
    }

    fun buildGuestInfo(): GuestMode {
        return GuestMode().apply {
            // Null field text becomes an empty string, so the guest never carries nulls.
            email = emailField.inputText.get() ?: ""
            firstname = firstNameField.inputText.get() ?: ""
            lastname = lastNameField.inputText.get() ?: ""
        }
    }

    private fun initTitle() {
        loading.set(false)
        title.set(picker.getString(R.string.credit_card_payment_title).toString())
    }

    var orderId : String = ""
    private var guest : GuestMode? = null
    var payType = 0

    /**
     * Returns true only when all eight inputs are true; the parameter names do not decide the
     * meaning, because values arrive in the order given to combineLatest.
     */
    class FormValidator: Function8<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> {
        override fun apply(
            firstNameValid: Boolean,
            lastNameValid: Boolean,
            emailValid: Boolean,
            nameValid: Boolean,
            cardNumberValid: Boolean,
            selectedMonthValid: Boolean,
            selectedYearValid: Boolean,
            securityCodeValid: Boolean): Boolean
        {
            if (!firstNameValid)
                return false
            if (!lastNameValid)
                return false
            if (!emailValid)
                return false
            if (!nameValid)
                return false
            if (!cardNumberValid)
                return false
            if (!selectedMonthValid)
                return false
            if (!selectedYearValid)
                return false
            return securityCodeValid
        }
    }

    internal class FieldFormatter: TextTransformer {
        override fun format(value: String): String = value

        override fun parse(value: String): String = groupInFours(value)
    }

    /**
     * Used as the error handler of the guest-list call, so a failed request neither crashes the
     * app nor changes the form.
     */
    private class IgnoreErrorConsumer<T> : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // ignored
        }

        companion object {
            val IGNORE_ERROR: IgnoreErrorConsumer<Throwable> = IgnoreErrorConsumer()
        }
    }
}
