/*
 * Formats dates for the screens, the API and the trackers. String input goes through parse, which
 * reads only the leading yyyy-MM-dd in Locale.US and rejects impossible dates; reformat then
 * applies a display pattern in LocaleManager's app locale. Calendar input goes through format,
 * which uses the calendar's own time zone, so the day shown matches the calendar's day.
 */
package com.selvero.millenniumhotels.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns dates into text: in the app locale for the screens, in fixed forms for the API and the
 * analytics trackers. Server dates are strings that start with "yyyy-MM-dd" (a time part, as in
 * "2025-10-30 12:00:00" or "2025-10-30T14:00:00", is ignored).
 */
public final class DateFormatter {
    /**
     * Used to parse every string date and to write the ISO and tracking outputs.
     */
    private static final String SERVER_DATE = "yyyy-MM-dd";

    private DateFormatter() {
    }

    /**
     * e.g. "30 Oct 2025".
     */
    public static String formatDate(String date) {
        return reformat(date, "d MMM yyyy");
    }

    /**
     * e.g. "30 Oct 2025 14:05", from "2025-10-30 14:05:00".
     */
    public static String formatDateTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        try {
            // A "T" separator becomes a space, so both server forms parse, and seconds after HH:mm
            // are left unread. Both formatters use the default time zone, so the clock time is not
            // shifted.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(dateTime.replace('T', ' '));
            return new SimpleDateFormat("d MMM yyyy HH:mm", LocaleManager.getAppLocale()).format(date);
        } catch (ParseException e) {
            // A date with no time part, such as "2025-10-30", fails here and falls back to "30 Oct
            // 2025".
            return formatDate(dateTime);
        }
    }

    /**
     * One night of a stay, e.g. "Thu, 30 Oct".
     */
    public static String formatShortDate(String date) {
        return reformat(date, "EEE, d MMM");
    }

    /**
     * e.g. "30 Oct".
     */
    public static String formatShortMonthDay(String date) {
        return reformat(date, "d MMM");
    }

    /**
     * Stay dates as "30 Oct 2025 - 1 Nov 2025".
     */
    public static String formatDateRangeFromStrings(String start, String end) {
        return formatDate(start) + " - " + formatDate(end);
    }

    /**
     * Search dates as "30 Oct - 1 Nov"; an open range (no end yet) as "30 Oct - ".
     */
    public static String formatDateRangeShort(Calendar start, Calendar end) {
        // start must be non-null; only end may be null.
        return format(start, "d MMM", LocaleManager.getAppLocale()) + " - " + (end == null ? "" : format(end, "d MMM", LocaleManager.getAppLocale()));
    }

    /**
     * The month title of the calendar, e.g. "October 2025", in the app locale's order.
     */
    public static String formatWithLocalizedPattern(Calendar calendar) {
        Locale locale = LocaleManager.getAppLocale();
        // getBestDateTimePattern picks the order and separators of month and year for the locale,
        // instead of a fixed "MMMM yyyy".
        return format(calendar, DateFormat.getBestDateTimePattern(locale, "MMMMyyyy"), locale);
    }

    /**
     * The API's date form, "2025-10-30".
     */
    public static String formatIsoDate(Calendar calendar) {
        return format(calendar, SERVER_DATE, Locale.US);
    }

    /**
     * Dates sent to the Adobe tracker, "10/30/2025".
     */
    public static String formatNumericDate(String date) {
        Date parsed = parse(date);
        // Unlike reformat, a null date returns null, and unparsable text comes back unchanged.
        return parsed == null ? date : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed);
    }

    public static String formatNumericCalendarDate(Calendar calendar) {
        return format(calendar, "MM/dd/yyyy", Locale.US);
    }

    /**
     * Dates sent to the Firebase tracker, "2025-10-30".
     */
    public static String formatDateForTracking(String date) {
        Date parsed = parse(date);
        return parsed == null ? date : new SimpleDateFormat(SERVER_DATE, Locale.US).format(parsed);
    }

    public static String formatDayForTracking(Calendar calendar) {
        return format(calendar, SERVER_DATE, Locale.US);
    }

    private static String format(Calendar calendar, String pattern, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        // Without this line, a calendar in another zone could show the neighbouring day.
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * Text that is not a date (such as a tax name in the nightly breakdown) is returned as it is.
     */
    private static String reformat(String date, String pattern) {
        Date parsed = parse(date);
        // Null input gives an empty string, not null.
        return parsed == null ? (date == null ? "" : date) : new SimpleDateFormat(pattern, LocaleManager.getAppLocale()).format(parsed);
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE, Locale.US);
            // Strict parsing rejects "2025-02-30" instead of rolling it into March. parse(String)
            // still stops after the date, so a trailing time part is accepted.
            format.setLenient(false);
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
