/*
 * View callbacks for a banner pager: a click event plus error, loading and refresh hooks.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface BannerPagerView extends MvpView {
    void onBannerClicked();

    void showError();

    void showLoading3();

    void refresh();
}
