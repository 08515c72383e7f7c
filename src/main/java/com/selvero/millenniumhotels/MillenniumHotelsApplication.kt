package com.selvero.millenniumhotels

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.home.LandingActivity
import com.selvero.millenniumhotels.kotlin.mode.Country
import com.selvero.millenniumhotels.mode.User
import com.selvero.millenniumhotels.mode.UserSearchSetting
import com.selvero.millenniumhotels.textresources.LanguageManager
import io.reactivex.subjects.PublishSubject

/**
 * The app's Application. Holds the signed-in user, the search settings, the booking in progress,
 * the shared preferences and an in-memory key/value store that screens use to hand objects to the
 * next screen. onCreate does the start-up work: the first API client, the language package and
 * analytics.
 */
class MillenniumHotelsApplication : Application() {

    lateinit var user: User

    /** The booking in progress (summary response, summary total, pay request), kept in preferences. */
    val prefsHolder: BookingCache by lazy { BookingCache(preferences) }

    /** One preferences file holds settings ("selectedLanguage", "LanguageSelected", links) and the stored user. */
    val preferences: SharedPreferences by lazy { getSharedPreferences("MillenniumHotels", Context.MODE_PRIVATE) }

    val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    /** Hotel code of a page opened from a hotel before sign-in. */
    var pendingUrl: String? = null

    var landingActivity: LandingActivity? = null

    /** Countries from the server, also kept in preferences when asked to. */
    var countries: List<Country> = emptyList()

    // Objects handed from one screen to the next, by screen key.
    private val extras = HashMap<String, Any?>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        ApiClient.initService(AppConfig.baseUrl)
        user = User()
        LanguageManager.companion.getInstance().init(null)
        AnalyticsTracker.COMPANION.initialize(this)
    }

    fun getStorage(): SharedPreferences = preferences

    val memberId: String?
        get() = user.memberId

    /** Sends the user's push device token to the server, when the push service has given one. */
    fun pushDeviceToken() {
        user.publishDeviceToken()
    }

    fun putExtra(key: String, value: Any?) {
        extras[key] = value
    }

    fun getExtra(key: String): Any? = extras[key]

    fun removeExtra(key: String): Any? = extras.remove(key)

    fun saveCountries(list: List<Country>?, save: Boolean) {
        countries = list ?: emptyList()
        if (save) {
            preferences.edit().putString("Countries", Gson().toJson(countries)).apply()
        }
    }

    /** The cached country list; read back from preferences when this run has not fetched it. */
    fun loadCountries(): List<Country> {
        if (countries.isEmpty()) {
            val saved = preferences.getString("Countries", null)
            if (saved != null) {
                countries = Gson().fromJson(saved, object : TypeToken<List<Country>>() {}.type)
            }
        }
        return countries
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: MillenniumHotelsApplication

        @JvmStatic
        fun getInstance(): MillenniumHotelsApplication = instance

        /** The destination, dates, rooms and codes of the current search. */
        @JvmField
        var userSearchSetting = UserSearchSetting()

        /** Emits 888 once the server's landing image and links are stored. */
        @JvmField
        val retryCounter: PublishSubject<Int> = PublishSubject.create()

        val app: MillenniumHotelsApplication
            get() = instance

        @JvmStatic
        fun app(): MillenniumHotelsApplication = instance

        @JvmStatic
        fun getLandingImage(): String? = instance.preferences.getString("LandingImage", null)
    }
}
