/*
 * Abstract binding exposing two text views, with a SummaryState slot that subclasses bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.SummaryState;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * leftText is stored as firstText and rightText as secondText, so callers pass them in that
     * order.
     */
    protected TwoTextBinding(Object component, View root, int localFieldCount, AppCompatTextView leftText,
                             AppCompatTextView rightText) {
        super(component, root, localFieldCount);
        this.firstText = leftText;
        this.secondText = rightText;
    }

    protected SummaryState viewModel;

}
