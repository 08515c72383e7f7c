/*
 * Serves as an abstract base binding with one name text view and a RedeemRewardPresenter variable;
 * the constructor stores the view and leaves binding to the subclass.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    // variables
    protected com.selvero.millenniumhotels.booking.summary.RedeemRewardPresenter viewModel;

    protected TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
