/*
 * A view contract that adds a refresh request to MvpView.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface PageView extends MvpView {
   void refresh();
}
