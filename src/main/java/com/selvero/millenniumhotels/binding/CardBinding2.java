/*
 * Serves as an abstract base for a card layout with a header title, subtitle, label and icon, a
 * content frame, and a footer text, icon and label, and holds a CommuteLocationViewModel variable
 * for subclasses to bind. The constructor only stores the eight views its subclass has located; it
 * neither reads the model nor updates any view.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView headerTitle;
    public final androidx.appcompat.widget.AppCompatTextView headerSubtitle;
    public final androidx.appcompat.widget.AppCompatTextView headerLabel;
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;
    public final FrameLayout contentFrame;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.appcompat.widget.AppCompatImageView footerIcon;
    public final androidx.appcompat.widget.AppCompatTextView footerLabel;
    // variables
    protected com.selvero.millenniumhotels.booking.details.CommuteLocationViewModel viewModel;

    /**
     * The subclass must pass the views already cast to these types. _localFieldCount goes to
     * ViewDataBinding and sets how many observable slots the subclass may register.
     */
    protected CardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView headerTitle, androidx.appcompat.widget.AppCompatTextView headerSubtitle, androidx.appcompat.widget.AppCompatTextView headerLabel, androidx.appcompat.widget.AppCompatImageView headerIcon, FrameLayout contentFrame, androidx.appcompat.widget.AppCompatTextView footerText, androidx.appcompat.widget.AppCompatImageView footerIcon, androidx.appcompat.widget.AppCompatTextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerLabel = headerLabel;
        this.headerIcon = headerIcon;
        this.contentFrame = contentFrame;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.footerLabel = footerLabel;
    }
}
