/*
 * Exposes the icons, texts and divider of a bound row layout and keeps two view model slots, a
 * SearchSummaryViewModel and a RoomPickerView, for subclasses to set and read.
 */
package com.selvero.millenniumhotels.binding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    @Nullable
    public final android.view.View divider;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final androidx.appcompat.widget.AppCompatTextView leftText;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public final androidx.appcompat.widget.AppCompatTextView rightText;
    // variables
    protected com.selvero.millenniumhotels.viewmodel.SearchSummaryViewModel itemViewModel;
    /**
     * Kept apart from itemViewModel, so the row can hold both models at once.
     */
    protected com.selvero.millenniumhotels.viewmodel.RoomPickerView viewModel;

    protected ItemRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View divider, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatTextView leftText
        , androidx.appcompat.widget.AppCompatImageView rightIcon, androidx.appcompat.widget.AppCompatImageView arrowIcon, androidx.appcompat.widget.AppCompatTextView rightText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.leftText = leftText;
        this.rightIcon = rightIcon;
        this.arrowIcon = arrowIcon;
        this.rightText = rightText;
    }
}
