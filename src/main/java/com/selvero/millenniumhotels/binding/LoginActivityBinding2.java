/*
 * Abstract binding for a login layout with title, subtitle, error and forgot-password texts,
 * divider and underline views, a progress view and a login button, bound to two variables, a
 * WelcomeView and a LoginViewModel. The constructor stores nine of the views once ViewDataBinding
 * is set up; group, icon and logo are accepted but not kept, so they stay reachable only through
 * the view tree.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.login.activity.LoginViewModel;
import com.selvero.millenniumhotels.kotlin.login.activity.WelcomeView;

public abstract class LoginActivityBinding2 extends ViewDataBinding {

         public final View progressView;
         public final AppCompatTextView titleText;
         public final View divider;
         public final AppCompatTextView subtitleText;
         public final View emailUnderline;
         public final AppCompatTextView errorText;
         public final View passwordUnderline;
         public final AppCompatTextView forgotText;
         public final AppCompatButton loginButton;
/**
 * Both this and stateViewModel start null and no setter for either is declared in this class.
 */
protected WelcomeView viewModel;

         protected LoginViewModel stateViewModel;

    /**
     * Arguments are matched by position and several share View or AppCompatTextView types, so a
     * swap compiles but wires the wrong views.
     */
    protected LoginActivityBinding2(Object _bindingComponent, View _root,
         int _localFieldCount
        ,View progressView
        ,AppCompatTextView titleText
        ,View divider
        ,AppCompatTextView subtitleText
        ,Group group
        ,AppCompatImageView icon
        ,View emailUnderline
        ,AppCompatTextView errorText
        ,View passwordUnderline
        ,AppCompatTextView forgotText
        ,AppCompatButton loginButton
        ,ImageView logo
       
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.emailUnderline = emailUnderline;
        this.errorText = errorText;
        this.passwordUnderline = passwordUnderline;
        this.forgotText = forgotText;
        this.loginButton = loginButton;
    }

}
