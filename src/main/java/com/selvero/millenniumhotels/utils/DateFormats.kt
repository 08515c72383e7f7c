/*
 * Shortens a server date to day and month for display. It uses the device's default locale, not
 * LocaleManager's app locale, and parses only the first ten characters.
 */
package com.selvero.millenniumhotels.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Short day-and-month form of a server date ("2026-12-20" or "2026-12-20T14:00:00" gives
 * "20 Dec"); a value that does not start with a yyyy-MM-dd date is returned as it is.
 */
fun dateFormatMinimum(date: String?): String {
    if (date == null || date.length < 10) return date ?: ""
    return try {
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.substring(0, 10))
        SimpleDateFormat("d MMM", Locale.getDefault()).format(parsed!!)
    } catch (e: ParseException) {
        date
    }
}
