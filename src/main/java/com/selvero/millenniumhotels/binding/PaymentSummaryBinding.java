/*
 * Abstract base for a payment-summary binding. It exposes the layout's text and image views plus
 * two nested bindings for included header and footer layouts, and keeps a RoomDetailViewMode for a
 * subclass to bind from. The constructor only stores the references it is given.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.RoomDetailViewMode;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
    public final TextView amountText;
    /**
     * A nested binding for an included layout, so its views are reached through it rather than
     * directly.
     */
    public final GridLayoutBinding footerView;
    public final ViewPagerBinding headerView;
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView taxText;
    public final TextView discountText;
    public final TextView feeText;
    public final TextView dateText;
    public final TextView totalText;

    protected RoomDetailViewMode viewModel;

    /**
     * Views are matched to fields by argument position, so a subclass must pass them in this
     * parameter order.
     */
    protected PaymentSummaryBinding(Object DataBindingComponent, View root, int localFieldCount, ViewPagerBinding headerView, TextView nameText, ImageView logoImage, ImageView imageView10, GridLayoutBinding footerView, TextView dateText, TextView amountText, TextView taxText, TextView totalText, TextView discountText, TextView feeText, TextView noteText) {
        super(DataBindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.footerView = footerView;
        this.dateText = dateText;
        this.amountText = amountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.feeText = feeText;
        this.noteText = noteText;
    }
}
