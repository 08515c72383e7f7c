/*
 * A view holder whose bind ignores its item, so rows built with it get no per-item data from bind.
 */
package com.selvero.millenniumhotels.register;

import android.view.View;

import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;

public class PickerItemViewHolder extends DataBindingViewHolder {
    public PickerItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Object obj) {
    }
}
