/*
 * Backs the manage-booking form. It fills titles, labels and hints from ResourceProvider, attaches
 * a RequiredTextValidator to the last name and confirmation number inputs, and builds the
 * agreement text with two tappable pieces. The init block ties the two fields' validity to the
 * confirmation button. retrieveBooking sends the current field values to
 * ApiClient.service.getSubOrderUrl and hands the response to the caller's observer.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableField
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.inputfield.ButtonViewModel
import com.selvero.millenniumhotels.inputfield.TextInputViewModel
import com.selvero.millenniumhotels.kotlin.mode.ManageBookingResponse
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.textresources.ResourceProvider
import com.selvero.millenniumhotels.utils.RequiredTextValidator
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class ManageBookingPresenter(private val view: SearchActions,
                             val picker: ResourceProvider)
    : SubscriptionHolder<SearchActions>() {
    override fun getView(): SearchActions = view

    val title = ObservableField<CharSequence>()
    val redirectMessage = ObservableField<CharSequence>()

    val confirmation = ButtonViewModel(view, picker)
    val lastName = TextInputViewModel()
    val confirmationNumber = TextInputViewModel()

    /**
     * Rebuilt on every read. The processor receives each listed resource's text and wraps the
     * terms piece in a span whose tap calls view.reset, and the privacy policy piece in one whose
     * tap calls view.refresh. Any other piece is returned unchanged.
     */
    val termsText: SpannableStringBuilder get() {
        val rules = picker.buildWithProcessor(R.string.manage_booking_you_have_agreed, { text: CharSequence, resource: Int ->
            val string = SpannableString(text)
            if (resource == R.string.manage_booking_terms)
                string.setSpan(object: ClickableSpan() {
                    override fun onClick(widget: View) {
                        view.reset()
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.linkColor = Color.parseColor("#32A2AC")
                    }
                }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            else if (resource == R.string.manage_booking_privacy_policy)
                string.setSpan(object: ClickableSpan() {
                    override fun onClick(widget: View) {
                        view.refresh()
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.linkColor = Color.parseColor("#32A2AC")
                    }
                }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string
        }, R.string.manage_booking_terms, R.string.manage_booking_privacy_policy)
        // The cast holds only if buildWithProcessor returns a SpannableStringBuilder; any other
        // type throws ClassCastException.
        return rules as SpannableStringBuilder
    }

    fun retrieveBooking(observer: Observer<CommonResponse<ManageBookingResponse>>) {
        // Both fields' text is read at call time. The request runs on the io scheduler, and the
        // observer gets its callbacks on the main thread.
        ApiClient.service.getSubOrderUrl(lastName.getInputText().get(), confirmationNumber.getInputText().get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * combineLatest emits only after each field's validStream has emitted once, so the button
     * keeps its initial false until both have reported. The subscription goes into disposables.
     */
    init {
        title.set(picker.getString(R.string.manage_booking_title))
        redirectMessage.set(picker.getString(R.string.manage_booking_you_will_be_redirected))


        confirmation.message.set(picker.getString(R.string.manage_booking_view_booking))
        // Starts disabled and hidden. The validity streams drive enabled, while nothing in this
        // class changes visible.
        confirmation.enabled.set(false)
        confirmation.visible.set(false)

        lastName.label.set(picker.getString(R.string.manage_booking_last_name).toString())
        lastName.hint.set(picker.getString(R.string.manage_booking_last_name_placeholder).toString())
        lastName.validator = RequiredTextValidator(picker)

        confirmationNumber.label.set(picker.getString(R.string.manage_booking_confirmation_number).toString())
        confirmationNumber.hint.set(picker.getString(R.string.manage_booking_confirmation_number_placeholder).toString())
        confirmationNumber.validator = RequiredTextValidator(picker)
        // Only the confirmation number hides its icon when invalid; the last name keeps the
        // default.
        confirmationNumber.setHideIconWhenInvalid(true)

        // The button is enabled only while both fields are valid
        disposables.add(Observable.combineLatest<Boolean, Boolean, Boolean>(
                lastName.validStream,
                confirmationNumber.validStream,
                BiFunction { t1, t2 -> t1 && t2 }
        ).subscribe { confirmation.enabled.set(it) })
    }
}
