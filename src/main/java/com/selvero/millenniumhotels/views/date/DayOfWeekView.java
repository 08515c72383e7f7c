/*
 * Draws one row of weekday labels spread evenly across the view's padded width, starting from the
 * first day of the week of the app locale's calendar. init sets up the paint, shared text size and
 * calendar; onSizeChanged stores the width that drawDayLabels later divides into columns; for each
 * column drawDayLabels moves the shared calendar to that weekday and asks formatDayLabel for its
 * text.
 */
package com.selvero.millenniumhotels.views.date;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.textresources.StringResolverHolder;
import com.selvero.millenniumhotels.utils.LocaleManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A view drawing the row of day-of-week labels
 */
public class DayOfWeekView extends View {

    /**
     * Reused for every label: drawDayLabels sets its DAY_OF_WEEK before each formatDayLabel call,
     * so it only carries the weekday being drawn.
     */
    private Calendar calendar;
    protected int dayCount = 7;
    protected int dayColor;
    protected Paint paint;
    protected int viewWidth;
    protected int firstDayOfWeek = 1;

    /**
     * Static, so all instances share it and each new view's init overwrites it with the same
     * dimension.
     */
    protected static int textSize;

    /**
     * Created on first use on API 18 and above and then kept, so it keeps the locale from that
     * first call.
     */
    private SimpleDateFormat dateFormat;

    public DayOfWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Формат для отображения отдельной дня
     */
    private String formatDayLabel(Calendar calendar) {
        Locale locale = LocaleManager.getAppLocale();

        String myString;
        String textWeekDay;

        // Below API 18 the label is cut to one character by hand, with per-language overrides
        // applied in turn; a later branch overwrites an earlier one and the result is uppercased
        // at the end.
        if (Build.VERSION.SDK_INT < 18) {
            myString = new SimpleDateFormat("E", locale).format(calendar.getTime());

            // In some languages, simple one char formatting isn't the norm.
            textWeekDay = myString
                    .toUpperCase(locale)
                    .substring(0, 1);

            if (locale.equals(Locale.CHINA)
                    || locale.equals(Locale.CHINESE)
                    || locale.equals(Locale.SIMPLIFIED_CHINESE)
                    || locale.equals(Locale.TRADITIONAL_CHINESE)) {

                textWeekDay = myString
                        .substring(myString.length() - 1, myString.length());
            }
            if (locale.getLanguage().equals("he")
                    || locale.getLanguage().equals("iw")) {

                // this.calendar is the same instance drawDayLabels passes in, so this reads the
                // weekday being labelled.
                if (this.calendar.get(Calendar.DAY_OF_WEEK)
                        != Calendar.SATURDAY) {
                    textWeekDay = myString
                            .substring(myString.length() - 2, myString.length() - 1);
                } else {
                    textWeekDay = myString.toUpperCase(locale)
                            .substring(0, 1);

                }
            }
            if (locale.getLanguage().equals("ca")) {

                textWeekDay = myString
                        .toLowerCase()
                        .substring(0, 2);
            }
            if (locale.getLanguage().equals("es")) {
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                    textWeekDay = "X";
                }
            }

            return textWeekDay.toUpperCase();
        } else {

            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("E", locale);
            }
            return dateFormat.format(calendar.getTime());
        }
    }

    private void init(Context context) {
        DatePickerHelper.getInstance();

        Resources res = context.getResources();
        textSize = res.getDimensionPixelSize(R.dimen.views_date_month_day_label_text_size);
        dayColor = ContextCompat.getColor(context, R.color.views_date_week_day);

        calendar = Calendar.getInstance(LocaleManager.getTimeZone(), LocaleManager.getAppLocale());
        // Columns start from this locale-dependent weekday rather than a fixed one.
        firstDayOfWeek = calendar.getFirstDayOfWeek();

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.whitneybook);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(dayColor);
        paint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    private ResourceProvider getPicker() {
        Context context = getContext();
        if (context instanceof StringResolverHolder) {
            return ((StringResolverHolder) context).getStringResolver();
        } else
            return null;
    }

    protected void drawDayLabels(Canvas canvas) {
        // Puts the baseline a third of the text size below the middle so the glyphs sit roughly
        // centered; height 60 and text size 30 give 30 + 10 = 40.
        int y = (int) (getMeasuredHeight() / 2 + textSize / 3);
        // Half a column width; with width 700 and no padding it is 50, so column i is centered at
        // (2i+1)*50, from 50 to 650.
        float dayWidthHalf = (viewWidth - (getPaddingLeft() + getPaddingRight())) / (dayCount * 2.0f);

        for (int i = 0; i < dayCount; i++) {
            // Wraps the weekday past the seventh; with Monday (2) as first day, i=5 gives Saturday
            // (7) and i=6 gives 8 % 7 = 1, Sunday.
            int calendarDay = (firstDayOfWeek + i) % dayCount;

            int x = (int) ((2 * i + 1) * dayWidthHalf + getPaddingLeft());

            calendar.set(Calendar.DAY_OF_WEEK, calendarDay);

            canvas.drawText(formatDayLabel(calendar), x, y, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawDayLabels(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // drawDayLabels reads this width; before the first size change it is 0 and the columns are
        // not spread across the view.
        viewWidth = w;
    }

}
