/*
 * Abstract base binding for a checkbox option row. It exposes the CheckBox and its TextView label,
 * and holds a protected PointsSummaryPresenter slot that a subclass sets and binds.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.PointsSummaryPresenter;

public abstract class OptionBindingBase extends ViewDataBinding {

    // views
    public final CheckBox optionCheckBox;
    public final TextView optionLabel;

    // variables
    protected PointsSummaryPresenter optionViewModel;

    protected OptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextView textView) {
        // Only the view count and the two views are taken; the fields are fixed once assigned
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        optionCheckBox = checkBox;
        optionLabel = textView;
    }
}
