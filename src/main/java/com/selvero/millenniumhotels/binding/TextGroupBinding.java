/*
 * Abstract binding exposing the title, subtitle and value text views of a summary row, with a
 * BookingSummaryPresenter slot for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.BookingSummaryPresenter;

public abstract class TextGroupBinding extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Of the six views passed in layout order, only title, subtitle and value are kept as fields.
     */
    protected TextGroupBinding(Object component, View root, int localFieldCount, View container,
                               ImageView icon, TextView title, TextView subtitle,
                               ImageView active, TextView value) {
        super(component, root, localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
    }

    protected BookingSummaryPresenter viewModel;

}
