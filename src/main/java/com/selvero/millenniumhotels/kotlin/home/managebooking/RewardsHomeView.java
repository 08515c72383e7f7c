/*
 * Contract between the rewards home screen and its view model and bindings: click handlers, the
 * points display, pop-up navigation and a readiness check, combined with the task and redeem view
 * contracts.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.RedeemView;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.TaskView;

import me.yokeyword.fragmentation.ISupportFragment;

public interface RewardsHomeView extends MvpView,
        ActionBindingHost, TaskView,
        RedeemView {
    void onLoadCountries(View view);

    void onTransferPointClick();

    void onBrowseCatalogueClick();

    void onBackClick(View view);

    /**
     * Takes points already formatted as text; RewardsHomeFragment resizes it to fit the header.
     */
    void showPoints(String point);

    void openVoucher();

    void onRewardsInfoClick(View view);

    /**
     * RewardsHomeFragment answers with whether it is the active fragment.
     */
    boolean isReady();

    void showPopUpFinish(ISupportFragment fragment);
}
