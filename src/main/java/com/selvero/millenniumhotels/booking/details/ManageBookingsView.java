/*
 * View contract that receives a ManageBookingsViewModel to bind through bindViewModel.
 */
package com.selvero.millenniumhotels.booking.details;

import androidx.annotation.NonNull;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ManageBookingsView extends MvpView {
    void bindViewModel(@NonNull ManageBookingsViewModel viewModel);
}
