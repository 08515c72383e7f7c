/*
 * Abstract base binding that exposes two text views as firstLabel and secondLabel. It holds two
 * model slots, a HotelPickerPresenter and a SearchPickerView, that a subclass sets and binds; the
 * class itself only stores the views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.HotelPickerPresenter;
import com.selvero.millenniumhotels.viewmodel.SearchPickerView;

public abstract class PairLabelBindingBase extends ViewDataBinding {

    // views
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    
    // variables
    protected HotelPickerPresenter firstItemModel;
    protected SearchPickerView secondItemModel;

    protected PairLabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        firstLabel = firstTextView;
        secondLabel = secondTextView;
    }
}
