/*
 * Creates view holders for the sectioned payment list by mapping type codes to layouts: 2 gives
 * the discount layout, 3 the points-pay layout, 4 the credit-card layout, and any other code the
 * selection header. Every branch inflates an unattached binding and wraps it in a
 * PaymentViewHolder, which binds items through a single variable. PaymentSectionAdapter's code 4
 * therefore gets the credit-card layout.
 */
package com.selvero.millenniumhotels.booking.summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;

/**
 * Adapter implementation for Payment View
 */
final class PaymentSelectAdapter extends SectionedAdapter {

    @Override
    public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater lf = LayoutInflater.from(parent.getContext());
        // Code 2 is handled after this block. All other codes enter the switch.
        if (viewType != 2) {
            switch (viewType) {
                case 3: {
                    ViewDataBinding binding = DataBindingUtil.inflate(lf, R.layout.item_payment_points_pay, parent, false);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026oints_pay, parent, false)");
                    return new PaymentViewHolder(binding);
                }
                case 4: {
                    ViewDataBinding binding = DataBindingUtil.inflate(lf, R.layout.item_payment_credit_card_pay, parent, false);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026_card_pay, parent, false)");
                    return new PaymentViewHolder(binding);
                }
            }
            // Reached for any code other than 2, 3 or 4, so unknown types still get the header
            // layout instead of failing.
            ViewDataBinding binding = DataBindingUtil.inflate(lf, R.layout.item_payment_select_header, parent, false);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate<\u2026ct_header, parent, false)");
            return new PaymentViewHolder(binding);
        }

            ViewDataBinding binding = DataBindingUtil.inflate(lf, R.layout.item_payment_discount, parent, false);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026_discount, parent, false)");
            return new PaymentViewHolder(binding);
    }
}
