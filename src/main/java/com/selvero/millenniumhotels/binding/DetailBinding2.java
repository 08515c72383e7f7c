/*
 * Abstract binding for a layout with a label text and a close button, holding two bound models, an
 * AmenityView and an AmenityViewModel, in protected fields. The constructor forwards component,
 * root and slot count to ViewDataBinding and keeps both views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.AmenityView;
import com.selvero.millenniumhotels.viewmodel.AmenityViewModel;

public abstract class DetailBinding2 extends ViewDataBinding {

    public final AppCompatTextView labelText;
    public final AppCompatImageButton closeButton;
    protected AmenityView detailViewModel;
    protected AmenityViewModel itemViewModel;

    protected DetailBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView labelText
        , AppCompatImageButton closeButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.closeButton = closeButton;
    }
}
