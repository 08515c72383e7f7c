/*
 * Holds the check box of a bound layout in a public final field, plus a protected
 * CheckableItemViewModel2 slot that subclasses of this abstract class can set and read.
 */
package com.selvero.millenniumhotels.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding4 extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;
    // variables
    protected com.selvero.millenniumhotels.inputfield.CheckableItemViewModel2 viewModel;

    protected CheckBoxBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.checkBox = checkBox;
    }
}
