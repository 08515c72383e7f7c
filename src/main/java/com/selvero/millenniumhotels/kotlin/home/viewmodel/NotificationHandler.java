/*
 * Joins the notice and upcoming-order view roles with a tab click callback; NotificationViewModel
 * takes it as its view.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface NotificationHandler extends MvpView, NoticeView, UpComingOrderView {

    public void onTabClick(View v);

}
