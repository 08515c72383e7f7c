/*
 * Abstract binding for a row with left and right containers and a label, bound to a
 * BookingInfoPresenter. The constructor stores the three views once ViewDataBinding is set up; no
 * setter for the presenter is declared here, so any way to assign it lies in a subclass.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.BookingInfoPresenter;

public abstract class ItemListBinding extends ViewDataBinding {

         public final LinearLayout leftContainer;
         public final LinearLayout rightContainer;
         public final AppCompatTextView labelText;
protected BookingInfoPresenter viewModel;

    protected ItemListBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ,LinearLayout leftContainer
        ,LinearLayout rightContainer
        ,AppCompatTextView labelText
       
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.labelText = labelText;
    }

}
