/*
 * Exposes two text views of a bound layout and keeps a protected TextFieldViewModel slot, leaving
 * the setter to subclasses.
 */
package com.selvero.millenniumhotels.binding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    // variables
    protected com.selvero.millenniumhotels.inputfield.TextFieldViewModel viewModel;

    protected TwoTextBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView firstText, androidx.appcompat.widget.AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Left to subclasses, which decide how the TextFieldViewModel is stored and applied; the
     * parameter may be null.
     */
    public abstract void setViewModel(@Nullable com.selvero.millenniumhotels.inputfield.TextFieldViewModel ViewModel);
}
