package com.selvero.millenniumhotels.views.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.selvero.millenniumhotels.utils.LocaleManager;

public class MonthView extends BaseMonthView {

    public MonthView(Context context, AttributeSet attr, DatePickerController controller) {
        super(context, attr, controller);
    }

    /**
     * Draws the current day if:
     * TODAY, SELECTED, RANGE-MIDDLE, DISABLED, or NORMAL DAY (eg. just the number and nothing else)
     *
     * @param x center x of the day
     * @param y baseline y of the day number
     * @param l left bounds
     * @param r right bounds
     * @param t top bounds
     * @param b bottom bounds
     */
    @Override
    public void drawDay(Canvas canvas, int year, int month, int dayNumber, int x, int y, int l, int r, int t, int b) {
        // Uses the view's year and month. drawDays passes the same values, so both checks see one
        // date.
        boolean isSelected = controller.isSelected(this.year, this.month, dayNumber);
        boolean isHighlighted = isHighlighted(year, month, dayNumber);

        // type-A check for an bg-color (interacted day)
        if (isSelected) {
            // Inset by dayInset on each side so adjacent cell backgrounds keep a gap.
            Rect rect = new Rect(l + dayInset, t + dayInset, r - dayInset, b - dayInset);
            rectPaint.setColor(selectedDayColor);
            canvas.drawRect(rect, rectPaint);

        }

        // type-B check for a range-selected day, it WILL override the previous BG if touched
        if (isHighlighted) {
            Rect rect = new Rect(l + dayInset, t + dayInset, r - dayInset, b - dayInset);
            rectPaint.setColor(rangeDayColor);
            canvas.drawRect(rect, rectPaint);

            // also add some text boldness for legibility
            dayPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        } else {
            // dayPaint is shared by all cells, so the typeface is set on every call.
            dayPaint.setTypeface(Typeface.create(typeface, Typeface.NORMAL));
        }

        // let dayPaint determine text color
        // priority: disabled, selected, today, range, normal
        if (controller.isOutOfRange(year, month, dayNumber)) {
            // Every branch sets a colour, because the shared paint keeps the last one used.
            dayPaint.setColor(disabledTextColor);

            // outside the selectable dates
        } else if (isSelected) {
            dayPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
            dayPaint.setColor(selectedTextColor);

            // user selection, has precedence over everything else, then the day-touch colors
        } else if (hasToday && todayNumber == dayNumber) {
            dayPaint.setColor(todayColor);

            // today's date
        } else if (isHighlighted) {
            dayPaint.setColor(rangeTextColor);

            // if all else fails, make it normal
        } else {
            dayPaint.setColor(normalTextColor);
        }

        // the day number label
        String dLabel2 = String.format(LocaleManager.getAppLocale(),
                "%d", dayNumber);

        // Formatted with the app locale, so the digits follow that locale's digit set.
        canvas.drawText(dLabel2, x, y, dayPaint);
    }
}
