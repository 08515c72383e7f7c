/*
 * Combines the order-details, manage-bookings, action-binding and hint view contracts into one MVP
 * view type and adds no methods of its own.
 */
package com.selvero.millenniumhotels.booking.details;

import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.HintView;
import com.selvero.millenniumhotels.deeplink.MvpView;

public interface BookingDetailsView extends MvpView, OrderDetailsView, ManageBookingsView, ActionBindingHost, HintView {

}
