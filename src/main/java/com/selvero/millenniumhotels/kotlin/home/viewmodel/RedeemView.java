/*
 * Screen callbacks for a redeemable item: opening its detail and handling a confirmed redemption.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

import org.jetbrains.annotations.NotNull;

public interface RedeemView extends MvpView {
    void showRedeemDetail(@NotNull RedeemViewModel viewModel);

    void onRedeemConfirmed(@NotNull RedeemViewModel viewModel);
}
