package com.selvero.millenniumhotels.kotlin.login.activity;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

/**
 * Screen contract for login: the presenter toggles loading state and ends the flow through
 * finishLogin.
 */
public interface LoginView2 extends MvpView, ActionBindingHost {
    void finishLogin();

    void hideLoading();

    void showLoading4();

    /**
     * Opens the privacy policy page.
     */
    void showMember();

    /**
     * Opens the terms and conditions page.
     */
    void showNonMember();

    /**
     * Closes the screen.
     */
    void onCloseClick();
}
