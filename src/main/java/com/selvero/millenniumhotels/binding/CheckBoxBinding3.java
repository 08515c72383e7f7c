/*
 * Abstract base holding a CheckBox and its label TextView, plus a protected RegisterPresenter for
 * concrete subclasses to bind; the constructor only stores the two views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.register.RegisterPresenter;

public abstract class CheckBoxBinding3 extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView labelText;

    protected RegisterPresenter mViewModel;

    protected CheckBoxBinding3(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }
}
