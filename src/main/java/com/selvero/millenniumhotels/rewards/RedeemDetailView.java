/*
 * Callbacks the detail screen gives its presenter: closing, and confirming a redemption with the
 * presenter.
 */
package com.selvero.millenniumhotels.rewards;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RedeemDetailView extends MvpView {
    void dismiss();

    void confirmRedemption(RedeemDetailPresenter detailVM);
}
