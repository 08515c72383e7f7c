/*
 * Gathers independent top-level helpers: system bar and screen measurements, dp and pixel
 * conversion, bridges from data-binding observables to RxJava subjects, string formatting and
 * character checks, Base64 and bitmap encoding, and launching dial, email, map and calendar
 * lookups through the platform. The functions share no state; only dpToPxFromApp goes through the
 * `app` property to reach resources. Each observable bridge adds a property-changed callback to
 * its observable, and that callback pushes every new value into the returned subject.
 */
@file:JvmName("CommonExtensionsKt")

package com.selvero.millenniumhotels.helpers

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Point
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bumptech.glide.Glide
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.utils.AppUtils
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Looks up the framework's "navigation_bar_height" dimen by name; getIdentifier returns 0 when no
 * such resource exists, so the result then stays 0 and a debug line is logged.
 */
fun getNavigationBarHeight(activity: AppCompatActivity): Int {
    var result = 0
    val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = activity.resources.getDimensionPixelSize(resourceId)
    } else {
        AppUtils.logDebug("Navigation Bar Height Fetch Failed")
    }

    return result
}

fun isLollipopOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/**
 * A PublishSubject has no initial value, so subscribers only see changes made after they
 * subscribe; the callback stays registered on the ObservableBoolean for as long as the observable
 * lives.
 */
fun ObservableBoolean.publishSubject(): PublishSubject<Boolean> =
    PublishSubject.create<Boolean>().apply {
        this@publishSubject.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableBoolean) {
                    onNext(sender.get())
                }
            }
        })
    }

/**
 * Same bridge for a generic field, so each set() on the field reaches current subscribers as one
 * onNext.
 */
fun <T> ObservableField<T>.publishSubject(): PublishSubject<T> =
    PublishSubject.create<T>().apply {
        this@publishSubject.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableField<*>) {
                    @Suppress("UNCHECKED_CAST")
                    onNext((sender.get() as T)!!)
                }
            }
        })
    }

/**
 * Pads single digits for time or date display: 7 becomes "07", while 10 and 23 pass through
 * unchanged.
 */
fun Int.toTwoDigitString(): String {
    return if (this < 10) "0$this" else "$this"
}

/**
 * With inDp the pixel height is divided by density, e.g. 1920 px at density 3.0 gives 640 dp;
 * without it the raw pixel count is returned as a Float.
 */
fun Application.screenHeight(inDp: Boolean): Float {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)

    return if (inDp) displayMetrics.heightPixels / displayMetrics.density else displayMetrics.heightPixels.toFloat()
}

fun Application.screenWidth(inDp: Boolean): Float {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)

    return if (inDp) displayMetrics.widthPixels / displayMetrics.density else displayMetrics.widthPixels.toFloat()
}

fun sendEmail(context: Context, email: String, subject: String = "") {
    // The prefix check ignores case, so "MAILTO:x" is kept as is and "x" becomes "mailto:x" before
    // MailTo parses out to, body and cc.
    val emailAdd = if (!email.startsWith("mailto:", ignoreCase = true)) "mailto:$email" else email

    try {
        val mailTo = MailTo.parse(emailAdd)
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(mailTo.to))
            putExtra(Intent.EXTRA_TEXT, mailTo.body)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_CC, mailTo.cc)
            // The rfc822 MIME type limits the chooser to apps that declare they handle mail
            // messages.
            type = "message/rfc822"
        }
        context.startActivity(Intent.createChooser(intent, ResourceHelper.getString(R.string.hint_select_email_app)))
    } catch (e: java.lang.Exception) {
    }
}

/**
 * The cast needs the view's params to be MarginLayoutParams; only the four Gravity side constants
 * change a margin, and any other side leaves the margins as they were.
 */
fun setMargin(view: View?, amount: Int, side: Int) {
    if (view != null) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        when (side) {
            Gravity.LEFT -> layoutParams.leftMargin = amount
            Gravity.RIGHT -> layoutParams.rightMargin = amount
            Gravity.TOP -> layoutParams.topMargin = amount
            Gravity.BOTTOM -> layoutParams.bottomMargin = amount
        }
        // Assigning the params back is what makes the view lay itself out again with the new
        // margin.
        view.layoutParams = layoutParams
    }
}

/**
 * Same lookup as getNavigationBarHeight but for "status_bar_height"; 0 means the dimen was not
 * found.
 */
fun getStatusBarHeight(activity: AppCompatActivity): Int {
        var result = 0
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = activity.resources.getDimensionPixelSize(resourceId)
        } else {
            AppUtils.logDebug("Status Bar Height Fetch Failed")
        }

        return result
}

fun String.upperCase(): String {
    if (this.isEmpty()) {
        return ""
    }
    val tempArray = this.toCharArray()
    // Only ASCII a–z is raised; subtracting 32 maps 'a' (97) to 'A' (65), and any other first
    // character, including accented letters, is left unchanged.
    if (tempArray[0] in 'a'..'z') {
        tempArray[0] = (tempArray[0] - 32)
    }
    return String(tempArray)
}

fun groupInFours(value: String): String {
    if (value.isEmpty()) {
        return ""
    }

    // Existing spaces are removed first, so the output is regrouped from scratch: "1234 56 7890"
    // becomes "1234 5678 90".
    val newText = value.replace(" ", "")
    if (newText.isEmpty()) {
        return ""
    }

    val newString = StringBuilder()
    newText.forEachIndexed { index, c ->
        val i = index + 1
        newString.append(c)

        // The length check stops a trailing space: "12345678" becomes "1234 5678", not "1234 5678
        // ".
        if (i.rem(4) == 0 && i != newText.length) {
            newString.append(" ")
        }
    }


    return newString.toString()
}

fun String.base64Decode(): String {
    // Decodes with DEFAULT flags and reads the bytes as UTF-8 text.
    val data: ByteArray = Base64.decode(this, Base64.DEFAULT)
    return String(data, Charsets.UTF_8)
}

/**
 * Unlike publishSubject, the subject is seeded with the field's current value, so each new
 * subscriber first gets the latest value and then every later change.
 */
fun <T> ObservableField<T>.behaviourSubject(): BehaviorSubject<T> =
    BehaviorSubject.createDefault<T>(this.get()).apply {
        this@behaviourSubject.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (this@apply.hasComplete()) {
                    AppUtils.logDebug("BehaviorSubject is completed!")
                }

                if (sender is ObservableField<*>) {
                    @Suppress("UNCHECKED_CAST")
                    onNext((sender.get() as T)!!)
                }
            }
        })
    }

/**
 * Int variant of the same bridge, seeded with the ObservableInt's current value.
 */
fun ObservableInt.behaviourSubject(): BehaviorSubject<Int> =
    BehaviorSubject.createDefault(this.get()).apply {
        this@behaviourSubject.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sender is ObservableInt) {
                    onNext(sender.get())
                }
            }
        })
    }

fun bitmapToBase64(bit: Bitmap): String {
    val outStream = ByteArrayOutputStream()
    // JPEG quality 70 is used; Base64.DEFAULT inserts line breaks in the encoded text.
    bit.compress(Bitmap.CompressFormat.JPEG, 70, outStream)
    return Base64.encodeToString(outStream.toByteArray(), Base64.DEFAULT)
}

fun dialNumber(context: Context, number: String) {
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    val intent = Intent(Intent.ACTION_DIAL)

    // Unlike sendEmail, the "tel:" prefix check is case-sensitive.
    val numberToDial = if (!number.startsWith("tel:")) "tel:$number" else number

    try {
        intent.data = Uri.parse(numberToDial)
        context.startActivity(intent)
    } catch (e: java.lang.Exception) {
    }
}

fun isIntentResolvable(context: Context, intent: Intent): Boolean {
    // resolveActivity returns null when no installed activity can handle the intent.
    return intent.resolveActivity(context.packageManager) != null
}

/**
 * Returns the id of the first calendar account, or -1 if there is none.
 */
fun getCalendarId(ctx: Context): Int {
    // Query the calendar accounts
    val cursor: Cursor? = ctx.contentResolver.query(
        Uri.parse("content://com.android.calendar/calendars"), null,
        null, null, null
    )
    if (cursor != null) {
        // use closes the cursor on every path, including when reading the row throws.
        return cursor.use {
            if (it.count > 0) {
                // Take the first calendar in the set
                it.moveToFirst()
                it.getInt(it.getColumnIndex("_id"))
            } else {
                AppUtils.logDebug("Calendar account count = 0")
                -1
            }
        }
    } else {
        AppUtils.logDebug("No calendar account")
        return -1
    }
}

fun isExternalStorageMounted(): Boolean {
    // Only MEDIA_MOUNTED counts, so storage mounted read-only reports false.
    return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

fun Application.dipToPix(dip: Int): Int {
    val r: Resources = resources
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dip at density 2.625 gives
    // 26.25 + 0.5 = 26.75, which becomes 26.
    return (dip * r.getDisplayMetrics().density + 0.5f).toInt()
}

fun showMapsPopupMenu(
    context: Context,
    latitude: Double,
    longitude: Double,
    name: String,
    address: String,
    anchor: View
) {
    // Each menu item looks for its map app's package among installed applications; if the app is
    // found it builds that app's own URI, otherwise a web URL with the same coordinates. Name and
    // address are URI-encoded so spaces and symbols stay inside their query parameters.
    PopupMenu(context, anchor).apply {
        menuInflater.inflate(R.menu.map, menu)
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.baidu -> {
                    // The package name is compared in lower case, so the match does not depend on
                    // case.
                    var intent = context.packageManager.getInstalledApplications(0).find {
                        it.packageName.toLowerCase() == "com.baidu.baidumap"
                    }?.let {
                        Intent().apply {
                            data = Uri.parse(
                                "baidumap://map/marker?location=$latitude," +
                                        "$longitude" +
                                        "&coord_type=wgs84" +
                                        "&title=${Uri.encode(name)}" +
                                        "&content=${Uri.encode(address)}" +
                                        "" +
                                        "&src=" +
                                        "andr.examplecompany.exampleapp"
                            )
                        }
                    } ?: Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://api.map.baidu.com/marker?location=$latitude," +
                                    "$longitude" +
                                    "&coord_type=wgs84" +
                                    "&title=${Uri.encode(name)}" +
                                    "&content=${Uri.encode(address)}" +
                                    "&output=html&src=" +
                                    "webapp.examplecompany.exampleapp"
                        )
                    )

                    context.startActivity(intent)
                    true
                }

                R.id.google -> {
                    val hasGoogleMap = context.packageManager.getInstalledApplications(0).find {
                        it.packageName.toLowerCase() == "com.google.android.apps.maps"
                    }

                    // With the app installed, the geo URI is pinned to its package via setPackage
                    // so no other map app answers it; otherwise a browser-style search URL is
                    // opened.
                    val uri = if (hasGoogleMap != null)
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                "geo:0,0?q=$latitude,$longitude(${Uri.encode(name)})",
                            )
                        ).apply {
                            setPackage("com.google.android.apps.maps")
                        } else Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/maps/search/?api=1&query=$latitude,$longitude")
                    )

                    context.startActivity(uri)
                    true
                }
                else -> true
            }
        }
    }.show()
}

/**
 * Divides the given pixel count by density, so the result is in dp: 300 px at density 3.0 gives
 * 100.0.
 */
fun Application.dpToPix(px: Int): Float {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return px / displayMetrics.density
}

/**
 * Converts this dp value to pixels through the application's resources; Math.round on 10 × 2.625 =
 * 26.25 gives 26.
 */
fun Int.dpToPxFromApp(): Int {
    val r: Resources = app.resources
    return Math.round(this * r.getDisplayMetrics().density)
}

fun formatWholeNumber(number: Double): String {
    // number.toInt() truncates first, so 1234567.89 prints as "1,234,567"; the separator follows
    // the default locale.
    val formatter = DecimalFormat("#,###,###")
    return formatter.format(number.toInt())
}

fun formatNumber(number: Double): String {
    // DecimalFormat rounds half-even with no fraction digits here, so 1234.5 gives "1,234" and
    // 1235.5 gives "1,236".
    val formatter = DecimalFormat("#,###,###")
    return formatter.format(number)
}

/**
 * Returns a new Calendar set to the current time in the default time zone on every call.
 */
fun getCalendar(): Calendar = Calendar.getInstance()

val app: MillenniumHotelsApplication
    get() = MillenniumHotelsApplication.app()

fun getFileUri(context: Context, file: File?) : Uri? {
    val photoUri: Uri?

    if (file == null) return null

    // From N onward a file Uri cannot be shared with another app, so a MediaStore entry named
    // after the file is inserted and its content Uri used instead; MediaStore picks the entry's
    // path itself (from Q on it refuses _data); the insert can return null.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        val values = ContentValues(1)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        photoUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    } else {
        // Below N a plain file Uri is returned directly.
        photoUri = Uri.fromFile(file)
    }

    return photoUri
}

fun measureTextHeight(textView: TextView, width: Int): Int {
    val wm = textView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    display.getSize(size)

    // A width of 0 falls back to the display width; AT_MOST lets the text use less than that, and
    // the UNSPECIFIED height lets it grow to fit every line.
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(if (width == 0) size.x else width, View.MeasureSpec.AT_MOST)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    textView.requestLayout()
    textView.measure(widthMeasureSpec, heightMeasureSpec)
    return textView.measuredHeight
}

fun measureViewHeight(view: View): Int {
    // A spec of 0 is UNSPECIFIED with size 0, so both dimensions are measured without limits,
    // giving the height the content wants.
    view.measure(0, 0)
    return view.measuredHeight
}

/**
 * These four checks only count ASCII ranges, so accented or other non-Latin letters do not count
 * as letters.
 */
fun String.hasAplhaBetic(): Boolean = this.any { it in 'A'..'Z' || it in 'a'..'z' }
fun String.hasLowerCase(): Boolean = this.any { it in 'a'..'z' }
fun String.hasNumber(): Boolean = this.any { it in '0'..'9' }
fun String.hasUpperCase(): Boolean = this.any { it in 'A'..'Z' }

/**
 * Makes this list the same length as the collection and then refreshes each element in place: with
 * 5 elements and 3 items the last 2 are removed; with 1 element and 3 items, map builds elements 2
 * and 3.
 */
fun <E, T> MutableList<E>.keepEqualMap(collection: Collection<T>, map: (T) -> E, update: (E, T) -> Unit) {
    while (this.size > collection.size) {
        this.removeAt(this.lastIndex)
    }

    collection.forEachIndexed { i, item ->
        if (i >= this.size) {
            this.add(map(item))
        }

        // update runs for every index, including elements map has just created.
        update(this[i], item)
    }
}

fun loadBitmapInto(imageView: ImageView, bitmap: Bitmap) {
    Glide.with(imageView.context)
        .load(bitmap)
        // request option of the shrunk Glide build
        .circleCrop()
        .into(imageView)
}
