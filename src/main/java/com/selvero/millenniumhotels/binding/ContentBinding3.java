/*
 * Serves as an abstract base binding with no view fields, only a TextInputViewModel variable for
 * subclasses to bind; the constructor just forwards to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding3 extends ViewDataBinding {

    // variables
    protected com.selvero.millenniumhotels.inputfield.TextInputViewModel viewModel;

    protected ContentBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
