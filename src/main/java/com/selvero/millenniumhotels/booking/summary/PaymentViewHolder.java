/*
 * Binds any item to its data binding through one variable id and applies the change at once. The
 * payment adapters and room rows share this holder.
 */
package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;

public class PaymentViewHolder extends DataBindingViewHolder {
    public PaymentViewHolder(ViewDataBinding binding) {
        super(binding);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binding, "binding");
    }

    @Override
    public void bind(Object obj) {
        // Variable id 3 must exist in each layout used with this holder, or setVariable does not
        // accept the item.
        this.binding.setVariable(3, obj);
        // executePendingBindings applies the new values immediately instead of on the next frame,
        // so recycled rows do not briefly show the previous item.
        this.binding.executePendingBindings();
    }
}
