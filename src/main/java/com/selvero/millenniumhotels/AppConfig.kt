/*
 * Holds process-wide settings for Java and Kotlin callers: mutable fields for the server, language
 * and switches, fixed region and environment names, and getters over values stored in the
 * Application's preferences. The preference getters go through app.preferences, so they need the
 * Application created; the fields do not.
 */
package com.selvero.millenniumhotels

import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.kotlin.mode.Country

/**
 * App configuration. The API base URL comes from the system property "app.baseUrl" (no trailing
 * slash: pages are built as baseUrl + "/page/..."); the default is a server on this machine.
 * The URL getters read the links that LandingActivity stores from getMobileAppConfig ("" until then).
 */
object AppConfig {

    /**
     * This is read once, when the object is first touched. The Application's onCreate passes the
     * value held then to ApiClient.initService, so a later change reaches only code that reads the
     * field again.
     */
    @JvmField
    var baseUrl: String = System.getProperty("app.baseUrl", "http://127.0.0.1:8089")

    /** Sent as the "language" header; LanguageManager sets it when the language changes. */
    @JvmField
    var language: String = "en"

    /** Logs request and response bodies. */
    @JvmField
    var enabled: Boolean = false

    /** Allows picking another server environment on the login screen. */
    @JvmField
    var switchEnabled: Boolean = false

    @JvmField
    val REGION: String = "International"

    @JvmField
    val Env: String = "production"

    enum class SearchType {
        HOTEL, CITY, GROUP, UNKNOWN
    }

    /**
     * Not cached here: each read calls Countries.list(), which may parse the saved list from
     * preferences.
     */
    val countries: List<Country>
        get() = Countries.list()

    /**
     * The version the server's upgrade data is compared with: the optional update last shown
     * (AppUpdateViewModel stores it under "UpdateVersion"), else the app's version.
     */
    @JvmStatic
    fun getUpdateVersion(): String = app.preferences.getString("UpdateVersion", null) ?: "2.1.6"

    /** The language of the saved country list (see MillenniumHotelsApplication.saveCountries); null when none is saved. */
    @JvmStatic
    fun getSavedLanguage(): String? = app.preferences.getString("CountriesLanguage", null)

    /**
     * Each link getter gives an empty string rather than null while its key is absent, so callers
     * need no null check.
     */
    @JvmStatic
    fun getBrowseCatalogueUrl(): String = app.preferences.getString("BrowseCatalogueUrl", null) ?: ""

    @JvmStatic
    fun getDiscoverRewardUrl(): String = app.preferences.getString("DiscoverRewardUrl", null) ?: ""

    @JvmStatic
    fun getTransferPointUrl(): String = app.preferences.getString("TransferPointUrl", null) ?: ""

    @JvmStatic
    fun getViewMyVoucherUrl(): String = app.preferences.getString("ViewMyVoucherUrl", null) ?: ""

    @JvmStatic
    fun getPastBookingUrl(): String = app.preferences.getString("PastBookingUrl", null) ?: ""

    /** Text shown when asking again for a permission the user denied. */
    @JvmStatic
    fun permissionHint(permission: String): String = ResourceHelper.getString(R.string.permission_denied)
}
