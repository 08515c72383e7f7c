/*
 * Abstract binding for an item detail layout: icon, title, subtitle, price, description, three
 * labels and an included ConfirmButtonBinding2, with a RedeemDetailPresenter slot that subclasses
 * bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.rewards.RedeemDetailPresenter;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelOne;
    /**
     * An included layout binding, so its own model is set through
     * ConfirmButtonBinding2.setViewModel rather than through this class.
     */
    public final ConfirmButtonBinding2 confirmButton;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Views arrive in layout order. container and divider are passed in but not kept as fields.
     * Text views are stored under names ending in Text, so title becomes titleText and price
     * becomes priceText.
     */
    protected ItemInfoBinding(Object component, View root, int localFieldCount, View container,
                              AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle,
                              AppCompatTextView price, View divider, AppCompatTextView description,
                              ConfirmButtonBinding2 confirmButton, AppCompatTextView labelOne,
                              AppCompatTextView labelTwo, AppCompatTextView labelThree) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.priceText = price;
        this.descriptionText = description;
        this.confirmButton = confirmButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    protected RedeemDetailPresenter viewModel;

}
