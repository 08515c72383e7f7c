/*
 * Abstract binding for a layout that nests two included layouts, exposed as the ViewPagerBinding
 * topBar and the GridLayoutBinding buttonBar, beside a description text, with the bound model in a
 * protected RoomDetailViewModel field. The constructor forwards component, root and slot count to
 * ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel;

public abstract class CardBinding3 extends ViewDataBinding {

    public final ViewPagerBinding topBar;
    public final GridLayoutBinding buttonBar;
    public final TextView descriptionText;
    protected RoomDetailViewModel cardViewModel;

    protected CardBinding3(Object bindingComponent, View root, int localFieldCount
        , ViewPagerBinding topBar
        , GridLayoutBinding buttonBar
        , ImageView photoImage
        , TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.buttonBar = buttonBar;
        this.descriptionText = descriptionText;
    }
}
