/*
 * Contract for the email sign-in screen: MVP view and action binding host, plus click handlers for
 * forgotten password and back.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public interface LoginView extends MvpView, ActionBindingHost {
    void onForgetPasswordClick(View v);

    void onBackClick(View v);
}
