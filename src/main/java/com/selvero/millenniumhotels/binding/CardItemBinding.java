/*
 * Holds the views of a card layout (image, badge text, title, subtitle and the enclosing CardView)
 * for a data binding, plus a SearchViewState slot that subclasses bind from.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.SearchViewState;

public abstract class CardItemBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final AppCompatTextView badgeText;
    public final CardView cardView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments arrive in layout order, which differs from field order. container is stored as
     * cardView and subtitle as subtitleText, so a subclass must pass the views in exactly this
     * sequence.
     */
    protected CardItemBinding(Object component, View root, int localFieldCount, AppCompatImageView image,
                              AppCompatTextView badgeText, AppCompatTextView subtitle,
                              CardView container, AppCompatTextView title) {
        super(component, root, localFieldCount);
        this.image = image;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.cardView = container;
        this.badgeText = badgeText;
    }

    protected SearchViewState viewModel;

}
