/*
 * Forwards to the Application's loadCountries, so the list comes from memory or from the copy
 * saved in preferences.
 */
package com.selvero.millenniumhotels

import com.selvero.millenniumhotels.kotlin.mode.Country

/** The country list the server sent at login (kept by the Application). */
object Countries {

    @JvmStatic
    fun list(): List<Country> = MillenniumHotelsApplication.app.loadCountries()
}
