/*
 * Exposes a text view and its container from a bound layout and keeps a protected
 * PickerItemViewModel slot for subclasses to set and read.
 */
package com.selvero.millenniumhotels.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.LinearLayout container;
    // variables
    protected com.selvero.millenniumhotels.register.PickerItemViewModel viewModel;

    protected TextLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textView, android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.textView = textView;
        this.container = container;
    }
}
