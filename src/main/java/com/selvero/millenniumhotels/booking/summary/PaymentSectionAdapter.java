/*
 * A section with type code 4 that has one row while the summary reports card payment and none
 * otherwise. Its item is the presenter's rooms object.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.utils.RangeAdapter;

final class PaymentSectionAdapter extends RangeAdapter {

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public int getItemCount() {
        // The count is re-read from the summary on every call, so it follows the payment method
        // without being stored here.
        return this.mode.getSummary().isPayingWithCard() ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.mode.getRooms();
    }

    private PaymentSelectionPresenter2 mode;

    public PaymentSectionAdapter(PaymentSelectionPresenter2 paymentSelectionModel) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(paymentSelectionModel, "mode");
        this.mode = paymentSelectionModel;
    }
}
