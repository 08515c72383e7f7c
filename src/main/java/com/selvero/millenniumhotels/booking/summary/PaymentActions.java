/*
 * Callbacks a payment screen implements for confirming and for selecting or deselecting a discount
 * option. The nested helper flips a DiscountPresenter's discount-box flag.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface PaymentActions extends MvpView {
    void onConfirm();

    void onDeselectMode(DiscountPresenter discountPresenter);

    void onSelectMode(DiscountPresenter discountPresenter);

    public final class PaymentActionsDefaults {
        public static void toggleFlag(PaymentActions paymentActions, DiscountPresenter discountPresenter) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(discountPresenter, "mode");
            // XOR with true inverts the stored boolean.
            discountPresenter.getDiscountBoxEnabled().set(discountPresenter.getDiscountBoxEnabled().get() ^ true);
        }
    }
}
