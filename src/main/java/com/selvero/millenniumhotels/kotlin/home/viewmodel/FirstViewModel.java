/*
 * Click callbacks that a tabbed screen implements: one for each tab and one for the floating
 * button, each given the clicked View, plus a call to show the tabs.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface FirstViewModel extends MvpView {

    public void onHomeTabClick(View v);

    public void onDiningTabClick(View v);

    public void onManageTabClick(View v);

    public void onMoreTabClick(View v);

    public void onAccountTabClick(View v);

    public void onFloatingButtonClick(View v);

    public void showTabs();

}
