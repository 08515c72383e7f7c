/*
 * Abstract binding exposing one confirm button. Parent bindings such as LoginBinding,
 * ItemInfoBinding and RecyclerBinding hold it as an included layout.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public abstract class ConfirmButtonBinding2 extends ViewDataBinding {

    public final AppCompatButton confirmButton;

    protected ConfirmButtonBinding2(Object component, View root, int localFieldCount, AppCompatButton confirmButton) {
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
    }

    /**
     * Abstract, so each concrete binding decides how the ButtonViewModel is stored and applied to
     * confirmButton.
     */
    public abstract void setViewModel(ButtonViewModel buttonViewModel);

    protected ButtonViewModel viewModel;
}
