/*
 * Callbacks that an order details screen receives from its OrderDetailsViewModel. Each one carries
 * that view model, so the handler can read the bound order.
 */
package com.selvero.millenniumhotels.booking.details;

import android.view.View;

import androidx.annotation.NonNull;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface OrderDetailsView extends MvpView {

    void onManageBooking(@NonNull OrderDetailsViewModel viewmodel);

    void onAddToCalendar(@NonNull OrderDetailsViewModel viewmodel);

    void onOpenMenu(@NonNull View anchor, @NonNull OrderDetailsViewModel viewModel);

    /**
     * OrderDetailsViewModel.selectItem calls this with the row's raw confirmation number, not its
     * formatted label.
     */
    void onCopyNumber(@NonNull OrderDetailsViewModel viewModel, @NonNull String key);

    void onEmail(@NonNull OrderDetailsViewModel viewModel, @NonNull String key);

    void onCall(@NonNull OrderDetailsViewModel viewModel);

    void onDirections(@NonNull OrderDetailsViewModel viewModel);

    void onShowLocation(@NonNull OrderDetailsViewModel viewModel);
}
