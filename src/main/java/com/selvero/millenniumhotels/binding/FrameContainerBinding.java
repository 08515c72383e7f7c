/*
 * Abstract binding exposing a single FrameLayout, frameContainer, with no view model slot;
 * subclasses supply any binding logic.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    protected FrameContainerBinding(Object component, View root, int localFieldCount, FrameLayout frameContainer) {
        super(component, root, localFieldCount);
        this.frameContainer = frameContainer;
    }

}
