/*
 * Holds the observable state for a booking confirmation screen: three fixed labels are resolved
 * once from string resources at construction, and loading, message, error, image, date and hotel
 * fields start empty. Getters return the same observable instances every time, so a binding layer
 * can watch them and see later set calls. No code in this class changes any of them after
 * construction.
 */
package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class BookingConfirmationPresenter2 implements PresenterOwner<BookingConfirmationView> {
    private final ObservableField<CharSequence> thankYouText;
    private final ObservableField<CharSequence> addToCalendarText;
    private final ObservableField<CharSequence> manageBookingText;
    private final ObservableBoolean loading;
    private final ObservableField<CharSequence> message;
    private final ObservableField<CharSequence> errorText;
    /**
     * Drawable resource id for a placeholder image, fixed in the constructor; it is a plain int
     * rather than an observable, so a bound view reads it once and would not see a change.
     */
    private final int placeholderRes;
    private final ObservableField<String> imageUrl;
    private final ObservableField<CharSequence> dateText;
    private final ObservableField<CharSequence> hotelText;
    private BookingConfirmationView view;
    private ResourceProvider picker;

    public final ObservableField<CharSequence> getThankYouText() {
        return this.thankYouText;
    }

    public final ObservableField<CharSequence> getCalendarText() {
        return this.addToCalendarText;
    }

    public final ObservableField<CharSequence> getManageBookingText() {
        return this.manageBookingText;
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    public final ObservableField<CharSequence> getMessage() {
        return this.message;
    }

    public final ObservableField<CharSequence> getErrorText() {
        return this.errorText;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    public final ObservableField<String> getImageUrl() {
        return this.imageUrl;
    }

    public final ObservableField<CharSequence> getDateText() {
        return this.dateText;
    }

    public final ObservableField<CharSequence> getHotelText() {
        return this.hotelText;
    }

    @Override
    public BookingConfirmationView getView() {
        return this.view;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    /**
     * view and picker are assigned first because the label fields below read the picker through
     * getPicker(); the label text is resolved only here, not again later.
     */
    public BookingConfirmationPresenter2(BookingConfirmationView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.thankYouText = new ObservableField<>(this.getPicker().getString(R.string.booking_confirmation_thank_you));
        this.addToCalendarText = new ObservableField<>(this.getPicker().getString(R.string.booking_info_add_to_calendar));
        this.manageBookingText = new ObservableField<>(this.getPicker().getString(R.string.booking_info_manage_booking));
        this.loading = new ObservableBoolean(false);
        // message starts as an empty string, while errorText, imageUrl, dateText and hotelText
        // start null, so anything bound to those must handle null.
        this.message = new ObservableField<>("");
        this.errorText = new ObservableField<>();
        this.placeholderRes = R.drawable.place_holder;
        this.imageUrl = new ObservableField<>();
        this.dateText = new ObservableField<>();
        this.hotelText = new ObservableField<>();
    }
}
