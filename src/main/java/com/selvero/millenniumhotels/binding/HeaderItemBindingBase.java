/*
 * Abstract base binding that keeps the title text view as labelView and holds a protected
 * EmptyAlertViewModel slot for a subclass to set and bind; it has no binding logic of its own.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.EmptyAlertViewModel;

public abstract class HeaderItemBindingBase extends ViewDataBinding {

    // views
    public final AppCompatTextView labelView;

    // variables
    protected EmptyAlertViewModel headerItemViewModel;

    protected HeaderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleTextView, AppCompatImageView favoriteIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        labelView = titleTextView;
    }
}
