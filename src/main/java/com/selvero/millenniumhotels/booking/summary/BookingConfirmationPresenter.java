package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.policy.BookingSummaryView;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

/**
 * MVP presenter for Booking Confirmation
 *
 * @property picker source of strings
 * @property view display interface adapter owns
 *
 * @property totalText string for the subtotal bill
 * @property pointsText string for points redemption
 * @property paidLaterText string for the pay later warning
 * @property payLaterVisible flag whether the pay later warning is shown
 * @property roomText string for the number of rooms booked
 * @property nightsText string for the number of nights booked
 * @property guestText string for the number of guests booked
 * @property cancelVisible flag whether the cancel bill is shown
 * @property hotelName string for the hotel's name
 * @property checkInText string for check-in date
 * @property checkOutText string for check-out date
 * @property dateText string for after check-out message
 * @property placeholderRes drawable resource of the placeholder image
 *
 * @property imageUrl URL of contextual image for the hotel
 * @property logoUrl URL of the hotel's logo
 * @property bannerUrl URL of the hotel's banner
 * @property thumbUrl URL of the hotel's thumbnail
 */
public final class BookingConfirmationPresenter implements PresenterOwner<BookingSummaryView> {

    private BookingSummaryView view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> totalText;
    private final ObservableField<CharSequence> pointsText;
    private final ObservableField<CharSequence> paidLaterText;
    private final ObservableBoolean payLaterVisible;
    private final ObservableField<CharSequence> roomText;
    private final ObservableField<CharSequence> nightsText;
    private final ObservableField<CharSequence> guestText;
    private final ObservableBoolean cancelVisible;
    private final ObservableField<CharSequence> hotelName;
    private final ObservableField<CharSequence> checkInText;
    private final ObservableField<CharSequence> checkOutText;
    private final ObservableField<CharSequence> dateText;
    private final int placeholderRes;
    private final ObservableField<String> imageUrl;
    private final ObservableField<String> logoUrl;
    private final ObservableField<String> bannerUrl;
    private final ObservableField<String> thumbUrl;

    /**
     * Only the total, points and pay-later texts get initial strings; every other field stays
     * empty until set elsewhere.
     */
    public BookingConfirmationPresenter(BookingSummaryView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        totalText = new ObservableField<>(getPicker().getString(R.string.booking_confirmation_total));
        pointsText = new ObservableField<>(getPicker().getString(R.string.booking_confirmation_points_redeemed));
        paidLaterText = new ObservableField<>(getPicker().getString(R.string.booking_confirmation_to_paid_later));
        // The pay-later warning and the cancel bill both start hidden.
        payLaterVisible = new ObservableBoolean(false);
        roomText = new ObservableField<>();
        nightsText = new ObservableField<>();
        guestText = new ObservableField<>();
        cancelVisible = new ObservableBoolean(false);
        hotelName = new ObservableField<>();
        checkInText = new ObservableField<>();
        checkOutText = new ObservableField<>();
        dateText = new ObservableField<>();
        // Fixed drawable, used as the image placeholder.
        placeholderRes = R.drawable.place_holder;
        imageUrl = new ObservableField<>();
        logoUrl = new ObservableField<>();
        bannerUrl = new ObservableField<>();
        thumbUrl = new ObservableField<>();
    }

    /**
     * Guest count text; null until assigned.
     */
    public final ObservableField<CharSequence> getGuestText() {
        return guestText;
    }

    public final ObservableField<CharSequence> getNightsText() {
        return nightsText;
    }

    public final ObservableField<CharSequence> getPaidLaterText() {
        return paidLaterText;
    }

    public final ObservableField<CharSequence> getCheckInText() {
        return checkInText;
    }

    public final ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public final ObservableField<String> getLogoUrl() {
        return logoUrl;
    }

    public final ObservableField<String> getBannerUrl() {
        return bannerUrl;
    }

    public final ObservableField<String> getThumbUrl() {
        return thumbUrl;
    }

    public final ObservableField<CharSequence> getCheckOutText() {
        return checkOutText;
    }

    public final ObservableField<CharSequence> getDateText() {
        return dateText;
    }

    /**
     * Drawable id shown while hotel images load or are missing.
     */
    public final int getPlaceholderRes() {
        return placeholderRes;
    }

    /**
     * Binding flag for the pay-later warning; false unless changed.
     */
    public final ObservableBoolean getPayLaterVisible() {
        return payLaterVisible;
    }

    public ResourceProvider getPicker() {
        return picker;
    }

    public final ObservableField<CharSequence> getHotelName() {
        return hotelName;
    }

    public final ObservableField<CharSequence> getPointsText() {
        return pointsText;
    }

    /**
     * Binding flag for the cancel bill; false unless changed.
     */
    public final ObservableBoolean getCancelVisible() {
        return cancelVisible;
    }

    public final ObservableField<CharSequence> getTotalText() {
        return totalText;
    }

    public final ObservableField<CharSequence> getRoomText() {
        return roomText;
    }

    @Override
    public BookingSummaryView getView() {
        return view;
    }
}
