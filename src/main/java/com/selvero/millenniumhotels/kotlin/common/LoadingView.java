package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.deeplink.MvpView;

/**
 * A view that can be told to show its loading state.
 */
public interface LoadingView extends MvpView {
   void showLoading2();
}
