/*
 * Base binding for a layout that exposes no views and no variables; MapBinding builds on it.
 */
package com.selvero.millenniumhotels.binding;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

    protected EmptyLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
            }
}
