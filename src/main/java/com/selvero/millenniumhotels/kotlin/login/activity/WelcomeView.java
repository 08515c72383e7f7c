/*
 * Callbacks of the welcome screen: showing sign-up and login options, plus click handlers for
 * Google, account creation, email login and guest booking.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface WelcomeView extends MvpView {
    void showSignUp();

    void showLoginOptions();

    void onClickGooglePlus(View view);

    void onClickCreateAccount(View view);

    void onClickEmailLogin(View view);

    void onClickBookAsGuest(View view);
}
