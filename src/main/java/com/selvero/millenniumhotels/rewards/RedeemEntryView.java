/*
 * Callbacks an entry screen exposes: showing a loading state, opening the redeem detail, and
 * dismissing.
 */
package com.selvero.millenniumhotels.rewards;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RedeemEntryView extends MvpView {
    void showLoading();

    void openRedeemDetail();

    /**
     * Closes the redemption popup.
     */
    void dismiss();
}
