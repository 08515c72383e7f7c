package com.selvero.millenniumhotels.views.date;

import java.util.Calendar;

/**
 * Date queries for month views. Months are zero-based as in Calendar.MONTH; day is the day of
 * month.
 */
public interface DatePickerController {

    /**
     * Validate the range
     *
     * @param year  y
     * @param month m
     * @param day   d
     * @return true if outside the selectable range
     */
    boolean isOutOfRange(int year, int month, int day);

    /**
     * Check whether the date lies inside the highlighted range
     *
     * @param year  y
     * @param month m
     * @param day   d
     * @return true if within the range or not
     */
    boolean isHighlighted(int year, int month, int day);

    /**
     * Check if year, month, and date are selected
     *
     * @param year  y
     * @param month m
     * @param day   d
     * @return true if match or not
     */
    boolean isSelected(int year, int month, int day);

    /**
     * @return the actual date as a reference
     */
    Calendar getToday();
}
