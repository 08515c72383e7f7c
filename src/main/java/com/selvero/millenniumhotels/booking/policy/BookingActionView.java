/*
 * View contract that adds a reload call to the booking add-on view.
 */
package com.selvero.millenniumhotels.booking.policy;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface BookingActionView extends MvpView, BookingAddonView {
    void reload();
}
