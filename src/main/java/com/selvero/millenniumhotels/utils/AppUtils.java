/*
 * Stateless static helpers. Logging wraps android.util.Log and passes messages through
 * String.valueOf, so a null message logs as "null" instead of throwing. The date helpers turn
 * Calendars and ISO strings into Joda LocalDates before counting, so the time of day never changes
 * a day count. The drawable, keyboard and theme helpers act only on the view or activity given and
 * keep nothing.
 */
package com.selvero.millenniumhotels.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Years;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * Static helpers shared by the screens and bindings: debug logging, null-safe string checks,
 * background drawables for bindings, keyboard show/hide and date arithmetic (nights between
 * check-in and check-out).
 */
public final class AppUtils {
    /**
     * Tag used by logDebug and by the one-argument log.
     */
    private static final String TAG = "MillenniumHotels";

    private AppUtils() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logWithTag(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Logs what is sent to the analytics trackers, under its own tag.
     */
    public static void logGoogleAnalytics(String message) {
        Log.d("GoogleAnalytics", String.valueOf(message));
    }

    public static boolean isNullOrEmpty(String text) {
        // Empty means length 0, so a string of spaces is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        // Two nulls are equal, while a null and a non-null value are not. Otherwise equals on the
        // first argument decides.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * A plain drawable of one color, for view backgrounds set from a color int; 0 gives a
     * transparent background.
     */
    public static Drawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }

    /**
     * A rounded rectangle filled with the color, for label backgrounds.
     */
    public static Drawable createBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // 4 dp converted to pixels with the system display density; for example, density 2.0 gives
        // an 8 px radius.
        drawable.setCornerRadius(4 * Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // The focused view carries the window token. With nothing focused, the decor view's token
        // still lets the keyboard be hidden.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view, Context context) {
        // Focus is requested first because the keyboard only opens for a focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Whether the activity's theme sets android:windowIsTranslucent.
     */
    public static boolean isActivityTranslucent(Activity activity) {
        TypedArray array = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = array.getBoolean(0, false);
        // The TypedArray must be recycled once its value has been read.
        array.recycle();
        return translucent;
    }

    /**
     * Clears the fixed orientation from the activity's info, since API 26 refuses a fixed
     * orientation on a translucent activity. Returns whether the orientation was reset.
     */
    public static boolean resetScreenOrientation(Activity activity) {
        try {
            // Reflection on a private Activity field. Any exception, such as the field not
            // existing, is logged and reported as false instead of thrown.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (Exception e) {
            logDebug("Reset orientation failed = " + e);
            return false;
        }
    }

    /**
     * Parses an ISO date or date-time from the server, e.g. "2025-10-30" or
     * "2025-10-30T14:00:00".
     */
    public static DateTime parseDateTime(String text) {
        // Joda parses ISO 8601, and a malformed string throws IllegalArgumentException.
        return DateTime.parse(text);
    }

    public static void resetTimeToMidnight(Calendar calendar) {
        // HOUR_OF_DAY is cleared rather than HOUR, because HOUR would leave AM/PM and could keep
        // the time at noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        // Year and day-of-year must both match. Each is read in its own calendar's time zone.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Calendar days from start to end, i.e. the number of nights of a stay; an open range (no end
     * yet) has none.
     */
    public static int daysBetweenCalendars(Calendar start, Calendar end) {
        if (end == null) {
            return 0;
        }
        // Both ends become local dates in their own zones, so 23:00 one day to 01:00 the next
        // counts 1. An end before the start gives a negative count.
        return Days.daysBetween(toLocalDate(start), toLocalDate(end)).getDays();
    }

    /**
     * Nights between two server dates, e.g. "2025-10-30" and "2025-11-01" give 2.
     */
    public static int daysBetweenStrings(String start, String end) {
        // Times of day are dropped before counting, so late evening to the next morning counts 1.
        // A malformed string throws from parseDateTime.
        return Days.daysBetween(parseDateTime(start).toLocalDate(), parseDateTime(end).toLocalDate()).getDays();
    }

    /**
     * Age in whole years of a birthday such as "1990-05-20"; a missing birthday gives 0.
     */
    public static int yearsSinceDate(String date) {
        if (isNullOrEmpty(date)) {
            return 0;
        }
        // Only whole years count: a birthday that falls tomorrow, 30 years ago, still gives 29.
        // LocalDate.now() uses the default time zone.
        return Years.yearsBetween(parseDateTime(date).toLocalDate(), LocalDate.now()).getYears();
    }

    private static LocalDate toLocalDate(Calendar calendar) {
        // The calendar's own zone is used, so the day matches what that calendar shows rather than
        // the device default.
        return new LocalDate(calendar.getTimeInMillis(), DateTimeZone.forTimeZone(calendar.getTimeZone()));
    }
}
