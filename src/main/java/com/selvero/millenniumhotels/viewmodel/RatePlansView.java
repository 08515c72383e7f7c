/*
 * View contract combining toolbar handling with a call to display rate plans.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RatePlansView extends MvpView , ToolbarView {
    void showRatePlans();
}
