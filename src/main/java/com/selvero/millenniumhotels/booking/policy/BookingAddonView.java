/*
 * View contract for showing add-on details from a summary view model and for hiding loading.
 */
package com.selvero.millenniumhotels.booking.policy;

import com.selvero.millenniumhotels.booking.summary.BookingSummaryViewModel;
import com.selvero.millenniumhotels.deeplink.MvpView;

public interface BookingAddonView extends MvpView {

    void showAddonDetails(BookingSummaryViewModel viewModel);

    void hideLoading();
}
