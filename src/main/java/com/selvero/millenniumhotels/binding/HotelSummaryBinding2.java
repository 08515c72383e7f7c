/*
 * Abstract base for a summary binding that holds thirteen views, among them a nested
 * ViewPagerBinding2 for an included pager, and a protected RoomCategoryViewModel that concrete
 * subclasses set and bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.RoomCategoryViewModel;

public abstract class HotelSummaryBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView ratingText;

    public final AppCompatTextView dateText;

    /**
     * Typed as ViewPagerBinding2, so the included layout must produce a binding of that type.
     */
    public final ViewPagerBinding2 includedBinding;

    public final LinearLayout detailsContainer;

    public final AppCompatTextView labelText;

    public final AppCompatTextView actionText;

    public final LinearLayout footerContainer;

    public final AppCompatTextView countText;

    public final AppCompatTextView totalText;

    /**
     * Held for subclasses; the constructor does not set it.
     */
    protected RoomCategoryViewModel mViewModel;

    /**
     * Arguments are stored in the order given, and many share the AppCompatTextView type, so a
     * subclass passing them in the wrong order still compiles but wires the wrong views.
     */
    protected HotelSummaryBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatImageView iconImage, AppCompatTextView ratingText, AppCompatTextView dateText, ViewPagerBinding2 includedBinding, LinearLayout detailsContainer, AppCompatTextView labelText, AppCompatTextView actionText, LinearLayout footerContainer, AppCompatTextView countText, AppCompatTextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.includedBinding = includedBinding;
        this.detailsContainer = detailsContainer;
        this.labelText = labelText;
        this.actionText = actionText;
        this.footerContainer = footerContainer;
        this.countText = countText;
        this.totalText = totalText;
    }
}
