/*
 * Abstract base binding for a list row. It exposes a text view and its LinearLayout container as
 * public fields and holds a protected SearchHighlightPresenter slot that a subclass sets and
 * binds.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.dining.viewmodel.SearchHighlightPresenter;

public abstract class ListItemBindingBase extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final LinearLayout container;

    // variables
    protected SearchHighlightPresenter listItemViewModel;

    protected ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        titleText = textView;
        container = layout;
    }
}
