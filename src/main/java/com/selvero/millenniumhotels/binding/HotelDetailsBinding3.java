/*
 * Abstract base for a hotel-details binding. It holds public references to the layout's text,
 * image and container views, plus a protected BookingConfirmationPresenter for a subclass to bind
 * from. A subclass maps the layout and passes the views to the constructor, which stores them as
 * final fields.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.BookingConfirmationPresenter;

public abstract class HotelDetailsBinding3 extends ViewDataBinding {
    public final AppCompatTextView captionText;
    public final FrameLayout container;
    public final AppCompatTextView footerText;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView priceText;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Left for a subclass to set; no code here reads or writes it.
     */
    protected BookingConfirmationPresenter viewModel;

    /**
     * Views are matched to fields by argument position, so a subclass must pass them in this
     * parameter order.
     */
    protected HotelDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, FrameLayout frameLayout, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.priceText = appCompatTextView3;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.container = frameLayout;
        this.footerText = appCompatTextView4;
        this.captionText = appCompatTextView5;
    }
}
