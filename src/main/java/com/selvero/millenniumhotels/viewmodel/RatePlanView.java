/*
 * Callback a view implements to open the given rate plan model.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RatePlanView extends MvpView {
    void  openRatePlan( RatePlanViewModel ratePlanViewModel);
}
