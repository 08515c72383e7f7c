/*
 * MVP view contract for a confirmation dialog: refresh and close callbacks, a no-bookings state
 * and a message that can also show the hotel phone number.
 */
package com.selvero.millenniumhotels.booking.details;

import androidx.annotation.NonNull;

import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ConfirmationDialogView extends MvpView, ActionBindingHost {

    void onRefresh2();

    void onClose();

    void showNoBookings();

    void showMessage(@NonNull String message, boolean showHotelPhoneNumber);
}
