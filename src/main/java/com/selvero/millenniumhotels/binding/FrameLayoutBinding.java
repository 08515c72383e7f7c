/*
 * Abstract binding exposing one FrameLayout, contentFrame, from its layout; it has no model field
 * and forwards its other arguments to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;

    protected FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
