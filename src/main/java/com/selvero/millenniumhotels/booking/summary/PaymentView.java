/*
 * Callbacks the payment screen receives for paying and points changes.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface PaymentView extends MvpView {
    void onPayClicked();

    void onPointsChanged();
}
