/*
 * Serves as an abstract base binding for a picker item row, a TextView inside a LinearLayout,
 * holding a PickerItemViewModel variable for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextListBinding extends ViewDataBinding {

    // views
    public final TextView textView;
    public final LinearLayout itemLayout;
    // variables
    protected com.selvero.millenniumhotels.register.PickerItemViewModel viewModel;

    /**
     * Stores the two views; binding the item's values is left to the subclass.
     */
    protected TextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.itemLayout = itemLayout;
    }
}
