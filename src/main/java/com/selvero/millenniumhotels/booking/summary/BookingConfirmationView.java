/*
 * Callbacks a booking confirmation screen provides for its calendar and manage-booking actions.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface BookingConfirmationView extends MvpView {
    void openCalendar();

    void openManageBooking();
}
