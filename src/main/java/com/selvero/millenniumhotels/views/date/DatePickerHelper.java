package com.selvero.millenniumhotels.views.date;

import com.selvero.millenniumhotels.utils.AppUtils;

import java.util.Calendar;

/**
 * The trick to a date range picker is to keep track of the different stages for start/end
 * which is the same behavior if this is inside a dialog also
 */

public class DatePickerHelper implements DatePickerController {

    /**
     * A process-wide singleton, so state outlives a picker screen and init can restore the last
     * committed selection.
     */
    private static DatePickerHelper instance = null;

    private DatePickerHelper() {
    }

    private Calendar minDate; // today, at midnight
    private Calendar maxDate; // last day of the month 11 months ahead
    private Calendar startMonth; // start of 12-month range (beginning of the actual month)

    // keep track of user-clicks
    private Calendar selectedStart = null;
    /**
     * selected* hold the committed selection; range* hold the working one shown while picking.
     * commitRange copies range into selected.
     */
    private Calendar selectedEnd = null;
    private Calendar rangeStart = null;
    private Calendar rangeEnd = null;

    // when the range has changed
    private RangeListener listener;

    /**
     * Interface provided for reading the range result
     */
    public interface RangeListener {
        /**
         * Will fire whenever the range has changed
         *
         * @param startDate start
         * @param endDate   end
         */
        void onRangeChanged(Calendar startDate, Calendar endDate);

        /**
         * Will fire whenever the start date has changed or selected
         *
         * @param date the selected date
         */
        void onStartSelected(Calendar date);
    }

    public static synchronized DatePickerHelper getInstance() {
        if (instance == null) {
            instance = new DatePickerHelper();
        }
        return instance;
    }

    /**
     * Checks whether the date lies strictly between the range start and end
     *
     * @param calendar date to check
     * @return T/F
     */
    private boolean isInRange(Calendar calendar) {
        // before and after are strict, so the start and end days are not "in range". They are
        // drawn as selected instead.
        return (rangeStart != null &&
                rangeEnd != null &&
                calendar.before(rangeEnd) &&
                calendar.after(rangeStart));
    }

    /**
     * Validate the selection window again
     * and clear invalid state
     */
    private void validateSelection() {

        // Drops a committed start that now lies before today, e.g. when the picker is reopened on
        // a later day.
        if (selectedStart != null && selectedStart.before(minDate)) {
            selectedStart = null;
        }

        // The end is only checked against a start that survived the step above.
        if (selectedEnd != null && selectedStart != null) {
            if (selectedEnd.before(selectedStart)) {
                selectedEnd = null;
            }
        }

    }

    /**
     * Notifies the listener of the current range
     *
     * @param startSelection if true, only the start date is set
     */
    private void notifyListener(boolean startSelection) {
        if (listener != null) {
            if (startSelection) {
                listener.onStartSelected(rangeStart);
            } else {
                listener.onRangeChanged(rangeStart, rangeEnd);
            }
        }
    }

    /**
     * Handles the state of the user's previous selection
     * and bases anything else (the highlighted range) off of that
     * <p>
     * A selected date is what is further highlighted on the picker
     */
    private boolean selectDay(Calendar clickedDay) {

        // No start: the click becomes the start. Start and end: the click restarts the range.
        // Start only: an earlier click swaps, a later one becomes the end, and the same day is
        // ignored.
        if (rangeStart != null) {
            if (rangeEnd != null) {
                // Clones keep the stored dates independent of the caller's calendar.
                rangeStart = (Calendar) clickedDay.clone();
                rangeEnd = null;
                notifyListener(true);
            } else if (clickedDay.before(rangeStart)) {
                // The old start becomes the end, so start is never after end.
                rangeEnd = (Calendar) rangeStart.clone();
                rangeStart = (Calendar) clickedDay.clone();
                notifyListener(false);
            } else if (clickedDay.after(rangeStart)) {
                rangeEnd = (Calendar) clickedDay.clone();
                notifyListener(false);
            } else {
                // it's on the start-day, ignore it
                return false;
            }
        } else {
            rangeStart = (Calendar) clickedDay.clone();
            notifyListener(true);
        }
        return true;
    }

    /**
     * Checks whether the date lies before today or after the last selectable day
     *
     * @param year  y
     * @param month m
     * @param day   d
     * @return T = cannot be touched
     */
    @Override
    public boolean isOutOfRange(int year, int month, int day) {
        // Midnight first, so today itself equals minDate and is not "before" it. The comparison
        // works by day.
        Calendar calendar = Calendar.getInstance();
        AppUtils.resetTimeToMidnight(calendar);
        calendar.set(year, month, day);
        return calendar.before(minDate) || calendar.after(maxDate);
    }

    /**
     * Should be self-explanatory, use this to determine if the clicked date
     * falls within any selected state and paint it differently
     *
     * @param year  y
     * @param month m
     * @param day   d
     * @return T=is within range
     */
    @Override
    public boolean isHighlighted(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        AppUtils.resetTimeToMidnight(calendar);
        calendar.set(year, month, day);
        return isInRange(calendar);
    }

    /**
     * Checks whether the date equals the range start or end
     *
     * @param year  y
     * @param month m
     * @param day   d
     * @return T=matches a selected date
     */
    @Override
    public boolean isSelected(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        AppUtils.resetTimeToMidnight(calendar);
        calendar.set(year, month, day);

        // get just a day compare
        boolean startBool = (rangeStart != null) ? AppUtils.isSameDay(rangeStart, calendar) : false;
        boolean endBool = (rangeEnd != null) ? AppUtils.isSameDay(rangeEnd, calendar) : false;

        return (startBool || endBool);
    }

    @Override
    public Calendar getToday() {
        // Returns the minDate instance itself, not a copy.
        return minDate;
    }

    public void setDefaultRange() {
        // Defaults to today through tomorrow. On the last day of a month the end rolls into the
        // next month.
        rangeStart = (Calendar) minDate.clone();
        Calendar nextDay = (Calendar) minDate.clone();
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        rangeEnd = nextDay;

        selectedStart = (Calendar) rangeStart.clone();
        selectedEnd = (Calendar) rangeEnd.clone();
    }

    /**
     * Helper method to open the month view and scroll to that selection
     * <p>
     * If there is no month value yet, it will return -1
     *
     * @return the month-interval
     */
    public int getMonthOffset() {

        // Returns the index of the selected month from startMonth. Start month November (10) and
        // selection February (1) of the next year give 1 + 12 - 10 = 3. This assumes the two years
        // differ by at most one.
        if (selectedStart == null) {
            return -1;
        }

        int month = selectedStart.get(Calendar.MONTH);

        if (selectedStart.get(Calendar.YEAR) != startMonth.get(Calendar.YEAR)) {
            month = month + 12;
        }

        return month - startMonth.get(Calendar.MONTH);
    }

    // get the last user selection (start)
    public Calendar getSelectedStart() {
        return selectedStart;
    }

    // get the last user selection (end)
    public Calendar getSelectedEnd() {
        return selectedEnd;
    }

    // get the first day of the 12 month range (is always minimum day of this month)
    public Calendar getStartMonth() {
        return startMonth;
    }

    /*
    Try to initialize
    Check if there is valid user data to restore
     */
    public void init() {

        // today, at midnight
        Calendar today = Calendar.getInstance();
        // minDate, startMonth and maxDate are separate instances, so adjusting one never moves
        // another.
        AppUtils.resetTimeToMidnight(today);
        minDate = today;

        // set the start-year and range of dates
        Calendar cal = Calendar.getInstance();
        AppUtils.resetTimeToMidnight(cal);
        startMonth = cal;
        startMonth.set(Calendar.DAY_OF_MONTH, 1);

        cal = Calendar.getInstance();
        AppUtils.resetTimeToMidnight(cal);
        maxDate = cal;
        // Opened in March, this gives February of next year, and the next line moves it to that
        // month's last day (28 or 29).
        maxDate.add(Calendar.MONTH, 11); // always +11 ahead (12 month range)
        maxDate.set(Calendar.DAY_OF_MONTH, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH));

        // drop a stored selection that is no longer valid
        validateSelection();

        // restore the last committed selection, or fall back to the default range
        restoreSelection();
    }

    private void restoreSelection() {
        // The committed dates are cloned into the working range, so picking does not change them
        // until commitRange.
        if (selectedStart != null) {
            rangeStart = (Calendar) selectedStart.clone();
            rangeEnd = (Calendar) selectedEnd.clone();
        } else {
            setDefaultRange();
        }
    }

    /**
     * Returns true only when the working range changed, which the adapter uses to decide on a
     * redraw.
     */
    public boolean selectDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        AppUtils.resetTimeToMidnight(cal);
        cal.set(year, month, day);
        return selectDay(cal);
    }

    /**
     * Drops the committed selection, so the next init falls back to the default range.
     */
    public void reset() {
        selectedStart = null;
        selectedEnd = null;
    }

    public void setListener(RangeListener rangeListener) {
        listener = rangeListener;
    }

    /**
     * Needs both rangeStart and rangeEnd set; cloning a null end throws.
     */
    public void commitRange() {
        selectedStart = (Calendar) rangeStart.clone();
        selectedEnd = (Calendar) rangeEnd.clone();
    }
}
