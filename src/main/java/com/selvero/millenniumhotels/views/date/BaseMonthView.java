package com.selvero.millenniumhotels.views.date;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.textresources.StringResolverHolder;
import com.selvero.millenniumhotels.utils.DateFormatter;
import com.selvero.millenniumhotels.utils.LocaleManager;

import java.security.InvalidParameterException;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Draws one month: a title, then a 7-column grid starting at weekStart. Subclasses draw each day
 * cell.
 */
public abstract class BaseMonthView extends View {

    protected int viewWidth; // size is 0 in onDraw if not saved to member from measure
    protected int cellHeight = defaultCellHeight;

    // listener
    protected OnDayClickListener listener;
    // for getting data
    protected DatePickerController controller;
    // calendar used for the month title and day offsets
    private Calendar calendar;

    protected Typeface typeface;
    protected Paint monthPaint;
    protected Paint dayPaint;
    protected Paint rectPaint;

    protected boolean hasToday = false; // is there the 'today' date in this month
    protected int todayNumber = -1; // if so, what day is it

    // defaults
    protected static int dayInset = 1; // compensate for border on day number
    /**
     * These sizes are static, so every constructor overwrites them for all month views.
     */
    protected static int dayNumberSize; // height
    protected static int monthLabelSize; // height
    protected static int monthTitlePadding; //vertical padding around month
    protected static int defaultCellHeight = 32;

    // these need to come from resources, and init in constructor
    protected int normalTextColor;
    protected int disabledTextColor;
    protected int rangeTextColor;

    protected int selectedTextColor;
    protected int todayColor;
    protected int selectedDayColor; // the RECTANGLE BG of the selected day
    protected int rangeDayColor;

    // set inside setMonthAndYear()
    protected int month;
    protected int year;
    protected int weekStart = 1;
    protected int daysPerWeek = 7;
    protected int daysInMonth = 7;
    protected int weekRows = 6; // must be dynamic calc
    private int firstDayOffset = 0; // weekday of the first day of the month

    // constructor passing in context, attribute set and date picker control
    public BaseMonthView(Context context, AttributeSet attrs, DatePickerController controller) {
        super(context, attrs);
        this.controller = controller;

        Resources res = context.getResources();
        // Creates the calendar field. This must run before setMonthAndYear, which writes into it.
        setDatePickerController(controller);

        // represents the day numbers
        ContextCompat.getColor(context, R.color.views_date_week_day);

        normalTextColor = ContextCompat.getColor(context, R.color.views_date_text_normal);
        disabledTextColor = ContextCompat.getColor(context, R.color.views_date_text_disabled);
        rangeTextColor = ContextCompat.getColor(context, R.color.views_date_text_highlighted);
        selectedTextColor = ContextCompat.getColor(context, R.color.color_common_white);
        todayColor = ContextCompat.getColor(context, R.color.views_date_today);
        selectedDayColor = ContextCompat.getColor(context, R.color.views_date_select_day);
        rangeDayColor = ContextCompat.getColor(context, R.color.views_date_select_range_day);

        dayNumberSize = res.getDimensionPixelSize(R.dimen.views_date_number_size);
        monthLabelSize = res.getDimensionPixelSize(R.dimen.views_date_month_label_size);
        monthTitlePadding = res.getDimensionPixelOffset(R.dimen.views_date_month_title_vertical_padding);

        // Runs after the sizes and colours above, because the paints copy them when created.
        initPaints();
    }

    public abstract void drawDay(
            Canvas canvas,
            int year,
            int month,
            int day,
            int x,
            int y,
            int cellLeft,
            int cellRight,
            int cellTop,
            int cellBottom
    );

    // number of week rows needed for this month
    private int getRowCount() {
        // Rows are ceil((first column + days) / 7). A first column of 5 with 31 days gives 36: 5
        // full rows plus 1, so 6.
        int rows = (getFirstDayColumn() + daysInMonth) / daysPerWeek
                + (((getFirstDayColumn() + daysInMonth) % daysPerWeek > 0) ? 1 : 0);
        return rows;
    }

    // format the title
    private String getFromPicker() {
        // Without a string resolver from the context, the result is "".
        if (getPicker() != null) {
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            switch (calendar.get(Calendar.MONTH)) {
                case Calendar.JANUARY:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_1, year));
                case Calendar.FEBRUARY:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_2, year));
                case Calendar.MARCH:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_3, year));
                case Calendar.APRIL:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_4, year));
                case Calendar.MAY:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_5, year));
                case Calendar.JUNE:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_6, year));
                case Calendar.JULY:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_7, year));
                case Calendar.AUGUST:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_8, year));
                case Calendar.SEPTEMBER:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_9, year));
                case Calendar.OCTOBER:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_10, year));
                case Calendar.NOVEMBER:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_11, year));
                case Calendar.DECEMBER:
                    return String.valueOf(getPicker().formatString(R.string.date_select_month_12, year));
            }
        }
        return "";
    }

    /**
     * @return formatted month and year
     */
    private String getMonthAndYearString() {
        return DateFormatter.formatWithLocalizedPattern(calendar).toUpperCase();
    }

    /**
     * @return the string resource provider or null
     */
    private ResourceProvider getPicker() {
        Context context = getContext();
        if (context instanceof StringResolverHolder) {
            return ((StringResolverHolder) context).getStringResolver();
        } else
            return null;
    }

    private void onDayClicked(int day) {
        // Disabled days give no callback at all.
        if (controller.isOutOfRange(year, month, day)) {
            return; // do nothing
        }

        if (listener != null) { // listen to the day  -fire the callback inside MonthAdapter
            listener.onDayClick(this, new DaySelection(year, month, day, LocaleManager.getTimeZone()));
        }
    }

    /**
     * Draw numbers with cached values
     */
    protected void drawDays(Canvas canvas) {

        // Baseline of the first row, half of (cell + text size) below the header. Cell 96, text
        // 36, header 100 gives 166.
        int y = ((cellHeight + dayNumberSize) / 2) + getMonthHeaderSize();
        // Half a column width, so (2j + 1) of these reaches the centre of column j.
        float dayWidthHalf = (viewWidth - (getPaddingLeft() + getPaddingRight())) / (daysPerWeek * 2.0f);
        int j = getFirstDayColumn();

        for (int dayNumber = 1; dayNumber <= daysInMonth; dayNumber++) {
            int x = (int) (((2 * j + 1) * dayWidthHalf) + getPaddingLeft());

            int startX = (int) (x - dayWidthHalf);
            // startY is back at the top of the row; endY is one cell lower.
            int startY = y - (cellHeight + dayNumberSize) / 2;

            int endX = (int) (x + dayWidthHalf);
            int endY = startY + cellHeight;

            drawDay(canvas, year, month, dayNumber, x, y, startX, endX, startY, endY);

            j++;
            // After the last column the grid wraps to column 0 of the next row.
            if (j == daysPerWeek) {
                j = 0;
                y += cellHeight;
            }
        }
    }

    // draws the month and year title
    protected void drawMonthHeader(Canvas canvas) {
        String dateString = getMonthAndYearString();
        // This is half a column. With a content width of 700 it is 50, so the title starts 25 in
        // from the left padding.
        int colWidth = (viewWidth - (getPaddingLeft() + getPaddingRight())) / (daysPerWeek * 2);
        int x = colWidth / 2;
        int y = (getMonthHeaderSize() + monthLabelSize) / 2;

        canvas.drawText(dateString, x + getPaddingLeft(), y, monthPaint);
    }


    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }

    // a calendar starts the week from 1 to 7 instead of dates -- so some indexes need offsets
    protected int getFirstDayColumn() {
        // Column of day 1 is (DAY_OF_WEEK - weekStart) mod 7. A month starting on Sunday (1) with
        // weeks from Monday (2) gives 1 + 7 - 2 = 6, the last column.
        return firstDayOffset < weekStart ? (firstDayOffset + daysPerWeek) - weekStart : firstDayOffset - weekStart;
    }

    /**
     * Returns the day of the month at the given coordinates.
     *
     * @param x The x coordinate of a touch event
     * @param y The y coordinate of a touch event
     * @return The date that was touched, or -1 if touch is out of bounds
     */
    public int getDayAt(float x, float y) {
        int day = getDayIndexAt(x, y);
        // Indexes below 1 or past the month are the blank cells before day 1 and after the last
        // day.
        if (day < 1 || day > daysInMonth) {
            return -1;
        }
        return day;

    }

    protected int getDayIndexAt(float x, float y) {
        int paddingLeft = getPaddingLeft();
        // Touches in the side padding hit no column.
        if (x < paddingLeft || x > viewWidth - getPaddingRight()) {
            return -1;
        }
        int yDay = (int) (y - getMonthHeaderSize()) / cellHeight;
        // Column is floor((x - left) * 7 / content width), and day = 1 + column - first column + 7
        // * row. First column 6, row 1, column 0 gives 2.
        int day = 1 + ((int) ((x - paddingLeft) * daysPerWeek / (viewWidth - paddingLeft - getPaddingRight())) - getFirstDayColumn()) + yDay * daysPerWeek;
        return day;
    }


    // month shown by this view
    public int getMonth() {
        return month;
    }

    protected int getMonthHeaderSize() {
        // Header height is the label size plus padding above and below.
        return monthLabelSize + (monthTitlePadding * 2);
    }

    // year shown by this view
    public int getYear() {
        return year;
    }

    protected void initPaints() {

        typeface = ResourcesCompat.getFont(getContext(), R.font.whitneybook);

        /**
         * View-type paint
         */
        monthPaint = new Paint();
        monthPaint.setFakeBoldText(true);
        monthPaint.setAntiAlias(true);
        monthPaint.setTextSize(monthLabelSize);
        monthPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        monthPaint.setColor(normalTextColor);
        monthPaint.setTextAlign(Paint.Align.LEFT);
        monthPaint.setStyle(Paint.Style.FILL);

        /**
         * Background per day paint
         */
        rectPaint = new Paint();
        rectPaint.setFakeBoldText(true);
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(todayColor);
        rectPaint.setTextAlign(Paint.Align.CENTER);
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setAlpha(255);

        /**
         * Individual day paint (font style)
         */
        dayPaint = new Paint();
        dayPaint.setAntiAlias(true);
        dayPaint.setTextSize(dayNumberSize);
        dayPaint.setStyle(Paint.Style.FILL);
        dayPaint.setTypeface(typeface);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setFakeBoldText(false);
    }

    // delegates to the controller
    protected boolean isHighlighted(int year, int month, int day) {
        return controller.isHighlighted(year, month, day);
    }

    // sets the month and year shown by this view
    public void setMonthAndYear(int year, int month, int weekStart) {
        // Rejected only when both are -1.
        if (month == -1 && year == -1) {
            throw new InvalidParameterException("You must specify month and year for this view");
        }
        this.month = month;
        this.year = year;

        final Calendar today;
        if (controller != null) {
            today = controller.getToday();
        } else {
            today = Calendar.getInstance(LocaleManager.getTimeZone(), LocaleManager.getAppLocale());
        }

        // no today date yet
        hasToday = false;
        todayNumber = -1;

        calendar.set(Calendar.MONTH, this.month);
        calendar.set(Calendar.YEAR, this.year);

        // first day of the month and its weekday
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The weekday of the 1st feeds getFirstDayColumn.
        firstDayOffset = calendar.get(Calendar.DAY_OF_WEEK);

        // Use overridden custom week start to measure day offsets
        if (weekStart != -1) {
            // -1 means use the calendar's locale first day of week; MonthAdapter always passes -1.
            this.weekStart = weekStart;
        } else {
            this.weekStart = calendar.getFirstDayOfWeek();
        }

        // at this point, lets count the month range (days in month)
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); //thirty (30) for JUNE
        for (int i = 0; i < daysInMonth; i++) {
            final int day = i + 1;
            if (isToday(day, today)) {
                hasToday = true;
                todayNumber = day;
            }
        }

        // dynamically calculate the amount of rows per month
        weekRows = getRowCount();

        invalidate(); // when it's completed, tell us we have it for onDraw()

    }

    private boolean isToday(int day, Calendar today) {
        if (today == null) {
            return false;
        }

        return year == today.get(Calendar.YEAR)
                && month == today.get(Calendar.MONTH)
                && day == today.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawMonthHeader(canvas);
        drawDays(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int height = w - getPaddingLeft() - getPaddingRight();
        // Cells are a seventh of the content width. 700 - 28 = 672 gives 96.
        cellHeight = (height / 7); // 7-day grid ONLY

        // calculate from (cells size * amount of rows) + header size
        int h = (cellHeight * weekRows) + getMonthHeaderSize() + 5;

        // Height is rows * cell + header + 5, e.g. 6 * 96 + 100 + 5 = 681.
        setMeasuredDimension(w, h);
        // drawing and touch code read viewWidth, and onSizeChanged does nothing, so it is saved
        // here.
        viewWidth = getMeasuredWidth();
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_UP selects. Returning true for every event also consumes DOWN, which the
        // view needs to receive the UP.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int day = getDayAt(event.getX(), event.getY());

            if (day >= 0) { // > -1
                onDayClicked(day);
            }
        }

        return true;
    }

    public void setDatePickerController(DatePickerController datePickerController) {
        this.controller = datePickerController;
        // Without a controller it uses a default calendar; with one, the app's time zone and
        // locale.
        if (controller == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance(LocaleManager.getTimeZone(), LocaleManager.getAppLocale());
        }
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    /**
     * An interface for which MonthView will callback with the user choice
     * This sets the listener in MonthAdapter
     */
    public interface OnDayClickListener {
        void onDayClick(BaseMonthView view, DaySelection day);
    }

    /**
     * A basic date value object to carry between clicked dates
     */
    public class DaySelection {
        int year;
        int month;
        int day;

        public DaySelection(int year, int month, int day, TimeZone tz) {
            setDate(year, month, day);
        }

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public void setDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

    }

}
