/*
 * Abstract binding for a list item layout that exposes an icon image, a title text and a
 * LinearLayout holding items, with a protected OrderDetailsViewModel field for the bound model.
 * The constructor forwards the binding component, root view and observable slot count to
 * ViewDataBinding, then stores the views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.details.OrderDetailsViewModel;

public abstract class ListItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final LinearLayout itemsContainer;
    protected OrderDetailsViewModel listViewModel;

    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconImage
        , AppCompatTextView titleText
        , LinearLayout optionalLayout
        , LinearLayout itemsContainer
        , LinearLayout starsContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.itemsContainer = itemsContainer;
    }
}
