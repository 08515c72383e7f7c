/*
 * A screen view contract that adds calls to show and hide a loading state.
 */
package com.selvero.millenniumhotels.helpers.screen;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ScreenView extends MvpView {

    void showLoadingState();

    void hideLoadingState();

}
