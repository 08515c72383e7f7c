/*
 * Abstract data-binding base holding a close icon and a nested confirm-button binding, plus a
 * protected RedeemSuccessPresenter field that is not set here; the constructor forwards the root
 * view and slot count to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.rewards.RedeemSuccessPresenter;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    protected RedeemSuccessPresenter viewModel;
    public final ConfirmButtonBinding2 confirmButton;


    protected ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeIcon, ConfirmButtonBinding2 confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
    }
}
