/*
 * Contract the forgotten-password screen implements: the MVP view, action binding host and
 * keyboard listener roles, plus a back-button click handler.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.views.InputListenerRelativeLayout;

public interface ForgetPasswordView extends MvpView, ActionBindingHost, InputListenerRelativeLayout.KeyboardListener {
    void onBackClick(View v);
}
