/*
 * Exposes the email login screen's views as final fields. These are the layouts, back button,
 * forgot password text and logo, plus included bindings for the email and password inputs and the
 * confirm button. A subclass creates the views and nested bindings and passes them to the
 * constructor, which stores each once. Two protected fields hold the login view as handler and the
 * login presenter as view model. This class never assigns them, so both are null until a subclass
 * does.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.login.activity.LoginPresenter;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginView;

/**
 * Base of LoginActivityBinding; the views are those its subclass passes up.
 */
public abstract class EmailLoginBinding extends ViewDataBinding {
  public final ConfirmButtonBinding2 confirmButton;

  public final RelativeLayout containerLayout;

  public final RelativeLayout rootLayout;

  public final TextInputBinding emailInput;

  public final AppCompatButton floatingBack;

  public final AppCompatTextView forgetPasswordText;

  public final AppCompatImageView logo;

  public final TextInputBinding passwordInput;

  protected LoginView mHandler;

  protected LoginPresenter mViewModel;

  protected EmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButtonBinding2 confirmButton,
      RelativeLayout containerLayout,
      RelativeLayout rootLayout,
      TextInputBinding emailInput,
      AppCompatButton floatingBack,
      AppCompatTextView forgetPasswordText,
      AppCompatImageView logo,
      TextInputBinding passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.floatingBack = floatingBack;
    this.forgetPasswordText = forgetPasswordText;
    this.logo = logo;
    this.passwordInput = passwordInput;
  }
}

