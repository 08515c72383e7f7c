/*
 * Screen-side contract for showing or dismissing a notice, where each call receives that notice's
 * view model.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

import org.jetbrains.annotations.NotNull;

public interface NoticeView extends MvpView {
    void showNoticeMessage(@NotNull NoticeViewModel viewModel);

    void dismissNotice(@NotNull NoticeViewModel viewModel);
}
