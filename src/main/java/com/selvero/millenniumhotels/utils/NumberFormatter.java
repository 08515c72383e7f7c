/*
 * Formats numbers with fixed US symbols, so prices always use a comma for grouping and a dot for
 * decimals, whatever the app locale.
 */
package com.selvero.millenniumhotels.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats prices and discounts for display.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /**
     * A price with grouping and two decimals, e.g. 1234.5 gives "1,234.50".
     */
    public static String formatDecimal(Number number) {
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // A null price shows as "0.00".
        return format.format(number == null ? 0 : number.doubleValue());
    }

    /**
     * A fraction as a whole percentage without the sign, e.g. 0.15 gives "15"; callers add "%".
     */
    public static String formatPercent(Number fraction) {
        // Math.round rounds half up, so 0.125 gives 12.5 and then "13".
        return String.valueOf(Math.round(fraction.doubleValue() * 100));
    }
}
