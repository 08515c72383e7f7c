/*
 * Marker contract that joins the action-binding, booking confirmation, reward redemption and
 * confirmation message view roles into one view type, with no methods of its own.
 */
package com.selvero.millenniumhotels.booking.policy;

import com.selvero.millenniumhotels.booking.summary.BookingConfirmationView;
import com.selvero.millenniumhotels.booking.summary.ConfirmationMessageView;
import com.selvero.millenniumhotels.booking.summary.RedeemRewardScreen;
import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public interface BookingSummaryView extends MvpView, ActionBindingHost, BookingConfirmationView, RedeemRewardScreen, ConfirmationMessageView {
}
