/*
 * Abstract data-binding base for a layout with an icon image inside a frame container. It keeps
 * the two views handed to its constructor in public final fields, and keeps a LoadingPresenter
 * field for its subclasses to bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.common.LoadingPresenter;

public abstract class CommonFrameBinding extends ViewDataBinding {

    protected LoadingPresenter mViewModel;

    public final AppCompatImageView mIconImage;
    public final FrameLayout mContainer;

    protected CommonFrameBinding(Object bindingComponent, View root,
                                 int localFieldCount,
                                 AppCompatImageView iconImage,
                                 FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.mIconImage = iconImage;
        this.mContainer = container;
    }

}
