/*
 * Serves as an abstract base binding for a room-category detail layout. It holds a badge title,
 * price, currency and savings texts, an info icon, a nested ViewPagerBinding2 for the pager
 * section, and a group of pmg price views with text, value, currency and disclaimer. A
 * RoomCategoryViewModel variable is kept for subclasses to bind, and the constructor only stores
 * the views it is handed.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    // views
    public final TextView badgeTitle;
    public final androidx.appcompat.widget.AppCompatTextView priceInfo;
    public final androidx.appcompat.widget.AppCompatTextView currency;
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    public final androidx.appcompat.widget.AppCompatTextView saveInfo;
    public final androidx.appcompat.widget.AppCompatTextView priceValue;
    /**
     * This is a nested binding rather than a plain view, so the pager section's own views and
     * variables are reached through it.
     */
    public final ViewPagerBinding2 pagerLayout;
    public final LinearLayout pmgPriceLayout;
    public final androidx.appcompat.widget.AppCompatTextView pmgPriceText;
    public final androidx.appcompat.widget.AppCompatTextView pmgPriceValue;
    public final androidx.appcompat.widget.AppCompatTextView pmgCurrency;
    public final androidx.appcompat.widget.AppCompatTextView pmgDisclaimer;
    // variables
    protected com.selvero.millenniumhotels.viewmodel.RoomCategoryViewModel viewModel;

    /**
     * Parameters follow the order in which the subclass locates the views. All twelve view fields
     * are assigned here and, being final, cannot be reassigned later.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView badgeTitle, androidx.appcompat.widget.AppCompatTextView priceInfo, androidx.appcompat.widget.AppCompatTextView currency, androidx.appcompat.widget.AppCompatImageView infoIcon, androidx.appcompat.widget.AppCompatTextView saveInfo, androidx.appcompat.widget.AppCompatTextView priceValue, ViewPagerBinding2 pagerLayout, LinearLayout pmgPriceLayout, androidx.appcompat.widget.AppCompatTextView pmgPriceText, androidx.appcompat.widget.AppCompatTextView pmgPriceValue, LinearLayout footerLayout, androidx.appcompat.widget.AppCompatTextView pmgCurrency, androidx.appcompat.widget.AppCompatTextView pmgDisclaimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTitle = badgeTitle;
        this.priceInfo = priceInfo;
        this.currency = currency;
        this.infoIcon = infoIcon;
        this.saveInfo = saveInfo;
        this.priceValue = priceValue;
        this.pagerLayout = pagerLayout;
        this.pmgPriceLayout = pmgPriceLayout;
        this.pmgPriceText = pmgPriceText;
        this.pmgPriceValue = pmgPriceValue;
        this.pmgCurrency = pmgCurrency;
        this.pmgDisclaimer = pmgDisclaimer;
    }
}
