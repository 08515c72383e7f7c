/*
 * View contract for the points section, adding a single payment-submission callback.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface PaymentPointsView extends MvpView {
	void submitPayment();
}
