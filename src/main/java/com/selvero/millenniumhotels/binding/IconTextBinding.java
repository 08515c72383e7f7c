/*
 * Abstract binding for a row with a background, a title, a subtitle and three image views, bound
 * to two separate models, a RoomPickerView and a SearchSummaryViewModel. The constructor stores
 * the six views, and each model has its own abstract setter so a subclass can store and rebind
 * them independently.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.RoomPickerView;
import com.selvero.millenniumhotels.viewmodel.SearchSummaryViewModel;

public abstract class IconTextBinding extends ViewDataBinding {

    public final View background;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView subtitle;
    public final AppCompatImageView rightIcon;
    protected RoomPickerView firstViewModel;
    protected SearchSummaryViewModel secondViewModel;

    /**
     * Parameter order differs from field order: rightIcon comes before subtitle, so callers must
     * pass them in exactly this sequence.
     */
    protected IconTextBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, View background, AppCompatImageView icon, AppCompatTextView title,
                              AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView subtitle

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.icon = icon;
        this.title = title;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitle = subtitle;
    }

    public abstract void setFirstViewModel(RoomPickerView viewModel);

    public abstract void setSecondViewModel(SearchSummaryViewModel viewModel);

}
