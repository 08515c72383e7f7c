/*
 * Serves as an abstract base binding for a text input row: an edit field, hint and action texts, a
 * clear icon and a divider, plus a PasswordViewModel variable. Unlike the other abstract bindings
 * here, it declares setViewModel, so code holding only this type can attach a model.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBinding3 extends ViewDataBinding {

    // views
    public final TextInputEditText searchField;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatImageView clearIcon;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final View divider;
    // variables
    protected com.selvero.millenniumhotels.inputfield.PasswordViewModel viewModel;

    /**
     * Stores the five views as given; no listener is attached and nothing is bound here.
     */
    protected InputFieldBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText searchField, androidx.appcompat.widget.AppCompatTextView hintText, androidx.appcompat.widget.AppCompatImageView clearIcon, androidx.appcompat.widget.AppCompatTextView actionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchField = searchField;
        this.hintText = hintText;
        this.clearIcon = clearIcon;
        this.actionText = actionText;
        this.divider = divider;
    }

    /**
     * The concrete subclass decides how the model is stored and when the views are rebound.
     */
    public abstract void setViewModel(com.selvero.millenniumhotels.inputfield.PasswordViewModel viewModel);
}
