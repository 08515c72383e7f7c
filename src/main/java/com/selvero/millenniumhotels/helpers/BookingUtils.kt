/*
 * Handles booking tasks: it writes a stay into the device calendar with an email reminder, checks
 * the user's saved group, promo and discount codes against the backend, opens links, copies text,
 * logs a Google account, and fetches a booking-management link. The code checks are RxJava
 * Flowables. validateCode turns one saved code into a CodeCheckResult, and validateCodes zips the
 * three kinds into one Triple. Saved codes and stay details come from the shared
 * MillenniumHotelsApplication.userSearchSetting when validateCode is called, so they must be set
 * before that. manageBooking runs its request on the io scheduler and hands the reply to the given
 * BaseActivity on the main thread.
 */
@file:JvmName("BookingUtils")

package com.selvero.millenniumhotels.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.deeplink.BaseActivity
import com.selvero.millenniumhotels.AppConfig.SearchType
import com.selvero.millenniumhotels.utils.AppUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.TimeZone

/**
 * Replaces any calendar event whose description matches this stay's, then inserts a new one from
 * checkIn to checkOut in the device's default time zone and attaches a 10-minute email reminder.
 * Nothing is written unless WRITE_CALENDAR has already been granted, so the caller must request it
 * first.
 */
fun addCalendarEvent(ctx: Context, calendarId: Int, checkIn: Date, checkOut: Date, title: String, email: String, location: String, hotelPhone: String, hotelWeb: String, conNumbers: Array<String>){
    // True when the permission is missing, which makes the function return before touching the
    // calendar.
    val hasPermission = ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
    if (hasPermission) {
        return
    }

    val startMillis: Long = checkIn.time
    val endMillis: Long = checkOut.time

    val values = ContentValues()
    val reminderValues = ContentValues()
    val timeZone = TimeZone.getDefault()

    // The description is what the delete matches on. With two confirmation numbers it becomes
    // "Phone #:p\nVisit:w\nConfirmation Number:a\nConfirmation Number:b\n". An empty conNumbers
    // leaves only the phone and web lines.
    val descriptionBuilder = StringBuilder()
    descriptionBuilder.append("Phone #:").append(hotelPhone).append("\n")
    descriptionBuilder.append("Visit:").append(hotelWeb).append("\n")

    for (number in conNumbers){
        descriptionBuilder.append("Confirmation Number:").append(number).append("\n")
    }

    // Events with the same description are removed before the new one is inserted
    val deleteCount = ctx.contentResolver.delete(CalendarContract.Events.CONTENT_URI,
            CalendarContract.Events.DESCRIPTION + "=?", arrayOf(descriptionBuilder.toString()))

    AppUtils.logDebug("Delete Redundant Events = $deleteCount")

    // On insert the provider needs CALENDAR_ID, DTSTART and EVENT_TIMEZONE, plus DTEND for an
    // event that does not repeat; all four are set here.
    values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
    values.put(CalendarContract.Events.ORGANIZER, email)
    values.put(CalendarContract.Events.TITLE, title)
    values.put(CalendarContract.Events.EVENT_LOCATION, location)
    values.put(CalendarContract.Events.DESCRIPTION, descriptionBuilder.toString())
    values.put(CalendarContract.Events.DTSTART, startMillis)
    values.put(CalendarContract.Events.DTEND, endMillis)
    values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)

    val uri = ctx.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
    // insert returns the URI of the new event row, and parseId reads the numeric id from its last
    // segment; the !! throws NullPointerException if the provider returns no URI.
    val eventID: Long = ContentUris.parseId(uri!!)

    // EVENT_ID ties the reminder to the event just inserted, so the reminder row must be written
    // after the event row.
    reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventID)
    reminderValues.put(CalendarContract.Reminders.MINUTES, 10)
    reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_EMAIL)

    ctx.contentResolver.insert(Uri.parse("content://com.android.calendar/reminders"), reminderValues)
}

/**
 * Emits one Triple after all three checks have each emitted, always in the order group, promo,
 * discount, whichever finishes first. An error from any check ends the zipped stream with that
 * error.
 */
fun validateCodes(searchType: SearchType, id: String): Flowable<Triple<CodeCheckResult, CodeCheckResult, CodeCheckResult>> {
    return Flowable.zip(
            validateCode(CodeType.GroupCode, searchType, id),
            validateCode(CodeType.PromoCode, searchType, id),
            validateCode(CodeType.DiscountCode, searchType, id),
            Function3 {
                t1: CodeCheckResult, t2: CodeCheckResult, t3: CodeCheckResult -> Triple(t1, t2, t3)
            })
}

/**
 * Puts str on the system clipboard as plain text labelled with title, replacing the current
 * primary clip.
 */
fun copyToClipboard(context: Context, title: String, str: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(title, str)
    clipboard.setPrimaryClip(clip)
}

/**
 * Checks one saved code of the given type. A null or empty code yields CodeState.Empty at once,
 * with no request. Otherwise the position of searchType picks the endpoint and the argument slot
 * for id, and the response's success flag becomes Valid or Invalid. Each result carries the code
 * that was checked.
 */
fun validateCode(type: CodeType, searchType: SearchType, id: String): Flowable<CodeCheckResult>{
    // Codes and stay details are read once here, so later changes to the settings do not affect
    // the returned Flowable.
    val userSetting = MillenniumHotelsApplication.userSearchSetting

    val groupCode = userSetting.groupCode
    val promoCode = userSetting.promoCode
    val discountCode = userSetting.discountCode

    return when(type){
        CodeType.GroupCode -> {
            if (groupCode.isNullOrEmpty())
                Flowable.just(CodeCheckResult(groupCode, type, CodeState.Empty))
            else {
                // ordinal + 1 numbers the SearchType constants from 1. The first constant sends id
                // alone. The second sends id as the first of two location arguments and "" as the
                // second, and the third does the reverse. For example, a SearchType with ordinal 2
                // gives case 3 and checkGroupCodeByCity("", id, groupCode). Any later constant
                // returns Empty without a request.
                when (searchType.ordinal + 1){
                    1 -> ApiClient.service.checkGroupCode(id, groupCode).toFlowable(BackpressureStrategy.LATEST)
                            .flatMap {
                                // A flatMap into a one-item Flowable acts as a map here: each
                                // response becomes exactly one result.
                                Flowable.just(CodeCheckResult(groupCode, type, if (it.success) CodeState.Valid else CodeState.Invalid))
                            }
                    2 -> ApiClient.service.checkGroupCodeByCity(id, "", groupCode).toFlowable(BackpressureStrategy.LATEST)
                            .flatMap {
                                Flowable.just(CodeCheckResult(groupCode, type, if (it.success) CodeState.Valid else CodeState.Invalid))
                            }
                    3 -> ApiClient.service.checkGroupCodeByCity("", id, groupCode).toFlowable(BackpressureStrategy.LATEST)
                            .flatMap {
                                Flowable.just(CodeCheckResult(groupCode, type, if (it.success) CodeState.Valid else CodeState.Invalid))
                            }
                    else -> Flowable.just(CodeCheckResult(groupCode, type, CodeState.Empty))
                }
            }
        }
        CodeType.PromoCode -> {
            if (promoCode.isNullOrEmpty())
                Flowable.just(CodeCheckResult(promoCode, type, CodeState.Empty))
            else {
                // Same dispatch on the SearchType position as for group codes, using the promo
                // endpoints.
                when (searchType.ordinal + 1){
                    1 -> ApiClient.service.checkPromoCode(id, promoCode).toFlowable(BackpressureStrategy.LATEST)
                            .flatMap {
                                Flowable.just(CodeCheckResult(promoCode, type, if (it.success) CodeState.Valid else CodeState.Invalid))
                            }
                    2 -> ApiClient.service.checkPromoCodeByCity(id, "", promoCode).toFlowable(BackpressureStrategy.LATEST)
                            .flatMap {
                                Flowable.just(CodeCheckResult(promoCode, type, if (it.success) CodeState.Valid else CodeState.Invalid))
                            }
                    3 -> ApiClient.service.checkPromoCodeByCity("", id, promoCode).toFlowable(BackpressureStrategy.LATEST)
                            .flatMap {
                                Flowable.just(CodeCheckResult(promoCode, type, if (it.success) CodeState.Valid else CodeState.Invalid))
                            }
                    else -> Flowable.just(CodeCheckResult(promoCode, type, CodeState.Empty))
                }
            }
        }
        CodeType.DiscountCode -> {
            if (discountCode.isNullOrEmpty())
                Flowable.just(CodeCheckResult(discountCode, type, CodeState.Empty))
            else {
                when (searchType.ordinal + 1){
                    // Discount checks also send the stay from userSetting: the check-in and
                    // check-out strings, the adult count, the room and the children count. The
                    // result therefore depends on the dates and the party as well as on the code.
                    1 -> ApiClient.service.checkDiscountCodeForHotel(id, discountCode, userSetting.checkInParamStr, userSetting.checkOutParamStr, userSetting.adult.toString(), userSetting.room, userSetting.children.toString()).toFlowable(BackpressureStrategy.LATEST)
                            .flatMap {
                                Flowable.just(CodeCheckResult(discountCode, type, if (it.success) CodeState.Valid else CodeState.Invalid))
                            }
                    2 -> ApiClient.service.checkDiscountCodeByCity(id, "", discountCode, userSetting.checkInParamStr, userSetting.checkOutParamStr, userSetting.adult.toString(), userSetting.room, userSetting.children.toString()).toFlowable(BackpressureStrategy.LATEST)
                            .flatMap {
                                Flowable.just(CodeCheckResult(discountCode, type, if (it.success) CodeState.Valid else CodeState.Invalid))
                            }
                    3 -> ApiClient.service.checkDiscountCodeByCity("", id, discountCode, userSetting.checkInParamStr, userSetting.checkOutParamStr, userSetting.adult.toString(), userSetting.room, userSetting.children.toString()).toFlowable(BackpressureStrategy.LATEST)
                            .flatMap {
                                Flowable.just(CodeCheckResult(discountCode, type, if (it.success) CodeState.Valid else CodeState.Invalid))
                            }
                    else -> Flowable.just(CodeCheckResult(discountCode, type, CodeState.Empty))
                }
            }
        }
    }
}

/**
 * Asks the system to view url. Any exception from parsing or startActivity, such as no app being
 * able to handle the intent, is only logged, and the call returns normally.
 */
fun openUrl(context: Context, url: String) {
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    } catch (ignored: Exception) {
        AppUtils.logDebug(ignored.toString())
    }
}

/**
 * Writes the signed-in account's email, names, display name, photo URL and id to the debug log.
 */
fun GoogleSignInAccount.printGooglePlusProfile(){
    AppUtils.logDebug("Already Login Google Plus = ${getEmail()}")
    AppUtils.logDebug("Already Login Google Plus FamilyName = $familyName")
    AppUtils.logDebug("Already Login Google Plus GivenName = $givenName")
    // The token is a credential, so only its presence is logged
    AppUtils.logDebug("Already Login Google Plus idToken = ${if (idToken.isNullOrEmpty()) idToken else "<hidden>"}")
    AppUtils.logDebug("Already Login Google Plus displayName = $displayName")
    AppUtils.logDebug("Already Login Google Plus photoUrl = $photoUrl")
    AppUtils.logDebug("Google Plus Login Request Id = ${getId()}")
}

/**
 * Shows a loading indicator, then asks the backend for the sub-order URL of booking number under
 * name and handles the reply on the main thread. The expression evaluates to the subscription's
 * Disposable, which the caller can keep to cancel the request.
 */
fun manageBooking(ctx: BaseActivity, number: String, name: String) = ctx
        .showLoading()
        .let {
            ApiClient.service.getSubOrderUrl(name, number)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        ctx.dismissDialog()

                        with(it){
                            if (isSuccess){
                                // Status 100 only prompts a logged-out user to log in and does
                                // nothing for a logged-in one. Any other status opens data.url
                                // with "&mobileApp=true" appended directly, so the parameter joins
                                // the URL's existing query string.
                                if(status == 100){
                                    if (!app.user.isLogin){
                                        ctx.showMessage("You should login first.")
                                    }
                                } else
                                    ctx.
                                            openBridgeUrl("${data.url}&mobileApp=true")
                            } else {
                                // An unsuccessful reply shows an order-not-found dialog; its
                                // button and cancel listeners do nothing beyond the dialog's
                                // default closing.
                                val title = ctx.stringResolver.getString(R.string.alert_invalid_information)
                                val msg = ctx.stringResolver.getString(R.string.alert_order_not_found)
                                val btnTitle = ResourceHelper.getString(R.string.OK)
                                ctx.showDialogWithButton(title, msg, btnTitle, NoOpClickListener, NoOpCancelListener)
                            }
                        }
                    }, {
                        // A failed request is reported through showError with no specific message.
                        ctx.showError(null)
                    }, {
                        // The completion handler also dismisses the loading dialog.
                        ctx.dismissDialog()
                    })
        }
