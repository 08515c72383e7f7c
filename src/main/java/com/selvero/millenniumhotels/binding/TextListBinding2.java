/*
 * Abstract binding for a picker row with a value TextView and a LinearLayout container, bound to a
 * PickerItemViewModel. The constructor stores both views once ViewDataBinding is set up, and the
 * model starts null.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.register.PickerItemViewModel;

public abstract class TextListBinding2 extends ViewDataBinding {

         public final TextView valueText;
         public final LinearLayout container;
protected PickerItemViewModel viewModel;

    protected TextListBinding2(Object _bindingComponent, View _root,
         int _localFieldCount
        ,TextView valueText
        ,LinearLayout container
       
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.container = container;
    }

}
