/*
 * Merges the payment screen's view contracts into one interface. Its static bindMode helper
 * forwards a view and its DiscountPresenter to the toggleFlag default that PaymentActions
 * provides.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;

public interface PaymentSelectionView extends MvpView, RoomPickerView, ActionBindingHost, PaymentActions, PaymentPointsView, PaymentView {
	// Delegates to the default implementation inherited from PaymentActions
	public static final class ModeBinder {
		public static void bindMode(PaymentSelectionView view, DiscountPresenter mode) {
			PaymentActions.PaymentActionsDefaults.toggleFlag(view, mode);
		}
	}
}
