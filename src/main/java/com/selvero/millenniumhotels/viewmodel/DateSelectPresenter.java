/*
 * Holds the state of a date range selection screen: a title, a short formatted range, a night
 * count and a continue button model. updateDates computes the nights between two Calendars and
 * formats the range. It enables the button only for a positive night count and labels it with a
 * plural string carrying that count.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.city.DateSelectView;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.DateFormatter;

import java.util.Calendar;

final public class DateSelectPresenter implements PresenterOwner<DateSelectView> {

    private DateSelectView view;

    private ResourceProvider resources;

    final private ObservableField<CharSequence> titleText;
    public final ObservableField<CharSequence> getTitleText() {
        return titleText;
    }

    final private ObservableField<CharSequence> dateRangeText;
    public final ObservableField<CharSequence> getDateRangeText() {
        return dateRangeText;
    }

    /**
     * Not exposed; only updateDates sets and reads it.
     */
    final private ObservableInt nights;

    final private ButtonViewModel datePicker;
    public final ButtonViewModel getDatePicker() {
        return datePicker;
    }

    @Override
    public DateSelectView getView() {
        return view;
    }

    public ResourceProvider getResources() {
        return resources;
    }

    public final void updateDates(Calendar startDay, Calendar endDay) {
        nights.set(AppUtils.daysBetweenCalendars(startDay, endDay));
        dateRangeText.set(DateFormatter.formatDateRangeShort(startDay, endDay));
        // Zero or a negative count disables the continue button.
        datePicker.getEnabled().set(nights.get() > 0);
        // The night count is passed once as the quantity and once as a string format argument.
        datePicker.getMessage().set(getResources().formatPluralString(R.string.date_select_continue_with_nights,
                R.string.date_select_continue_with_nights_plural, nights.get(), String.valueOf(nights.get())));
    }

    public DateSelectPresenter(DateSelectView view, ResourceProvider picker) {
        this.view = view;
        this.resources = picker;

        titleText = new ObservableField<>(getResources().getString(R.string.date_select_what_are_the_dates));
        dateRangeText = new ObservableField<>();
        nights = new ObservableInt();
        // The button model shares this presenter's view and resources.
        datePicker = new ButtonViewModel(getView(), getResources());
    }
}
