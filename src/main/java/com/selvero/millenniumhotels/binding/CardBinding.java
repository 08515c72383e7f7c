/*
 * Abstract data-binding base for a card layout. It exposes the card, an image, and title and
 * subtitle text views as final fields, and keeps a RoomViewModel in viewModel for subclasses to
 * read when they bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.RoomViewModel;

public abstract class CardBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final CardView card;

    protected RoomViewModel viewModel;

    /**
     * The four views are stored as given; localFieldCount sizes the observable slots
     * ViewDataBinding tracks.
     */
    protected CardBinding(Object dataBindingComponent, View root, int localFieldCount,
                          AppCompatImageView image, AppCompatTextView title, AppCompatTextView subtitle,
                          CardView card) {
        super(dataBindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.card = card;
    }
}
