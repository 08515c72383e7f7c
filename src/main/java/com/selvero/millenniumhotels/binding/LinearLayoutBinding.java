/*
 * Exposes an icon, two linear layouts and a label of a bound layout and keeps a protected
 * BookingInfoPresenter slot for subclasses to set and read.
 */
package com.selvero.millenniumhotels.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    public final androidx.appcompat.widget.AppCompatTextView label;
    // variables
    protected com.selvero.millenniumhotels.booking.summary.BookingInfoPresenter viewModel;

    protected LinearLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon, android.widget.LinearLayout firstLayout, android.widget.LinearLayout secondLayout
        , androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.icon = icon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.label = label;
    }
}
