/*
 * Callbacks that a home screen implements so it can be driven from outside: switch to a tab by
 * position, call the hotel, prompt for a booking, show content or the empty state, refresh, and
 * show a notice for a DeepLinkAction.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.DeepLinkAction;
import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ViewLifecycle;

public interface HomeNavigator extends MvpView, ViewLifecycle {

    public void showTabAt(int pos);

    public void callHotel();

    public void showBookingPrompt();

    public void showContent();

    public void onBookingClick(View vi);

    public void showEmpty();

    public void refreshView();

    public void showNotice(DeepLinkAction action);
}
