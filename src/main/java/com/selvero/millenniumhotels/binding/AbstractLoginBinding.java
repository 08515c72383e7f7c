/*
 * Base binding for a forgot-password layout that pairs a presenter supplying state with a view
 * receiving actions. It exposes an included confirm button binding, a container, a nested text
 * input binding stored as confirmButton, a button stored as confirmText and a title text.
 * Subclasses assign the presenter and view fields and bind them to these views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.login.activity.ForgetPasswordPresenter;
import com.selvero.millenniumhotels.kotlin.login.activity.ForgetPasswordView;

public abstract class AbstractLoginBinding extends ViewDataBinding {

  protected ForgetPasswordPresenter mLoginViewModel;

  protected ForgetPasswordView mLoginHandler;

  public final ConfirmButtonBinding2 includedLayout;
  public final RelativeLayout container;
  /**
   * Holds a nested text input binding despite its name, so code that drives it must treat it as
   * TextInputBinding.
   */
  public final TextInputBinding confirmButton;
  public final AppCompatButton confirmText;
  public final AppCompatTextView titleText;

  protected AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount,
        ConfirmButtonBinding2 includedLayout, RelativeLayout container,
        TextInputBinding confirmButton, AppCompatButton confirmText,
        AppCompatTextView titleText, AppCompatImageView backButton) {
    super(bindingComponent, root, localFieldCount);
    this.includedLayout = includedLayout;
    this.container = container;
    this.confirmButton = confirmButton;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }
}
