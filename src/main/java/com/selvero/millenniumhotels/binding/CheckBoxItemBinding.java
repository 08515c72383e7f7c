/*
 * Abstract data-binding base for a single check box row, exposing the CheckBox and holding a
 * CheckableItemViewModel in viewModel for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.CheckableItemViewModel;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    protected CheckableItemViewModel viewModel;

    /**
     * localFieldCount sizes the observable slots ViewDataBinding tracks.
     */
    protected CheckBoxItemBinding(Object dataBindingComponent, View root, int localFieldCount,
                              CheckBox checkBox) {
        super(dataBindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
