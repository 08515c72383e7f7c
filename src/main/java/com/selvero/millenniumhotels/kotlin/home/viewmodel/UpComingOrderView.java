/*
 * Screen callbacks for an upcoming stay: opening its details and starting check-in, each given the
 * order's view model.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

import org.jetbrains.annotations.NotNull;

public interface UpComingOrderView extends MvpView {
    void showOrderDetails(@NotNull UpComingOrderViewModel viewModel);

    void showCheckin(@NotNull UpComingOrderViewModel viewModel);
}
