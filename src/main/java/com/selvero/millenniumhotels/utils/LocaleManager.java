/*
 * Keeps one static, app-wide locale that every caller reads through getAppLocale, plus the time
 * zone the calendars use.
 */
package com.selvero.millenniumhotels.utils;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds the locale of the app's chosen language, which can differ from the device's, for date
 * and number formatting and the calendar views. LanguageManager sets it when the language
 * changes; until then it is the device locale.
 */
public final class LocaleManager {
    /**
     * Captured once when the class loads. A later change of the device locale does not reach it;
     * only setAppLocale does.
     */
    private static Locale appLocale = Locale.getDefault();

    private LocaleManager() {
    }

    public static Locale getAppLocale() {
        return appLocale;
    }

    public static void setAppLocale(Locale locale) {
        appLocale = locale;
    }

    /**
     * The calendars work in the device's time zone.
     */
    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }
}
