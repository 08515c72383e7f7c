package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.deeplink.MvpView;

/**
 * A view that can be told to close its pop-up.
 */
public interface LoadingView extends MvpView {
   void closePopUp();
}
