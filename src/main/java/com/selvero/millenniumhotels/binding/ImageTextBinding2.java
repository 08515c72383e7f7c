/*
 * Abstract base for a binding that holds a logo, a progress frame, a title, a description and an
 * action text, with a protected BookingConfirmationPresenter2 for concrete subclasses to bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.BookingConfirmationPresenter2;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final AppCompatImageView logoImage;

    public final FrameLayout progressContainer;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView actionText;

    protected BookingConfirmationPresenter2 mViewModel;

    /**
     * The views arrive from the concrete binding's mapped array; the constructor only assigns them
     * to fields and keeps no other state.
     */
    protected ImageTextBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView logoImage, FrameLayout progressContainer, LinearLayout markedContainer, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView actionText, AppCompatImageView dash) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.progressContainer = progressContainer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }
}
