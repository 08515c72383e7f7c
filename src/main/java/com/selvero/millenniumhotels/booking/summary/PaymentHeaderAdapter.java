/*
 * A single-row section with type code 2 whose item is the options object of the given
 * PaymentSelectionPresenter2, read fresh on each getItem call.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.utils.RangeAdapter;

final class PaymentHeaderAdapter extends RangeAdapter {

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // The position is ignored because the section has exactly one row.
        return this.mode.getOptions();
    }

    private PaymentSelectionPresenter2 mode;

    public PaymentHeaderAdapter(PaymentSelectionPresenter2 paymentSelectionModel) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(paymentSelectionModel, "mode");
        this.mode = paymentSelectionModel;
    }
}
