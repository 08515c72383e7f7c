/*
 * Abstract binding for a booking details layout that exposes its child views as public final
 * fields and holds a ClaimVoucherPresenter as its variable. A concrete subclass maps the views and
 * passes them to the constructor, which stores them once ViewDataBinding is set up. rootLayout,
 * firstDivider and secondDivider are accepted but not kept, so code can reach those three only
 * through the view tree.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.details.ClaimVoucherPresenter;

/**
 * Holds no binding logic itself: executeBindings is abstract in ViewDataBinding, so a concrete
 * subclass decides when and how viewModel is read into these views.
 */
public abstract class BookingDetailsBinding extends ViewDataBinding {

         public final LinearLayout container;
         public final AppCompatButton actionButton;
         public final AppCompatTextView titleText;
         public final AppCompatTextView subtitleText;
         public final AppCompatTextView priceText;
         public final AppCompatTextView dateText;
         public final LinearLayout detailsContainer;
         public final AppCompatTextView nightsText;
         public final AppCompatTextView roomText;
         public final AppCompatTextView totalText;
         public final AppCompatTextView taxText;
         public final AppCompatTextView discountText;
         public final AppCompatTextView guestText;
         public final AppCompatTextView checkInText;
         public final AppCompatImageView iconImage;
         public final AppCompatTextView checkOutText;
         public final AppCompatTextView statusText;
         public final AppCompatTextView noteText;
         public final FrameLayout contentFrame;
/**
 * Starts null and nothing in this class assigns it, so binding expressions see null until a
 * subclass sets it.
 */
protected ClaimVoucherPresenter viewModel;

    /**
     * Arguments are matched by position, and many share the AppCompatTextView type, so swapping
     * two of them still compiles but wires each field to the wrong view.
     */
    protected BookingDetailsBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ,ConstraintLayout rootLayout
        ,LinearLayout container
        ,AppCompatButton actionButton
        ,AppCompatTextView titleText
        ,AppCompatTextView subtitleText
        ,View firstDivider
        ,View secondDivider
        ,AppCompatTextView priceText
        ,AppCompatTextView dateText
        ,LinearLayout detailsContainer
        ,AppCompatTextView nightsText
        ,AppCompatTextView roomText
        ,AppCompatTextView totalText
        ,AppCompatTextView taxText
        ,AppCompatTextView discountText
        ,AppCompatTextView guestText
        ,AppCompatTextView checkInText
        ,AppCompatImageView iconImage
        ,AppCompatTextView checkOutText
        ,AppCompatTextView statusText
        ,AppCompatTextView noteText
        ,FrameLayout contentFrame
       
    ) {
        // super must run first, which sets up the root and the table of observed-field slots sized
        // by _localFieldCount before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so the binding keeps pointing at these exact views for its whole
        // life; a reinflated layout needs a new binding instance.
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.detailsContainer = detailsContainer;
        this.nightsText = nightsText;
        this.roomText = roomText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.guestText = guestText;
        this.checkInText = checkInText;
        this.iconImage = iconImage;
        this.checkOutText = checkOutText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.contentFrame = contentFrame;
    }

}
