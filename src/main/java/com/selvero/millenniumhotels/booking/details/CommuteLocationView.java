/*
 * MVP view contract for the commute location screen, with a single onSubmit callback.
 */
package com.selvero.millenniumhotels.booking.details;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface CommuteLocationView extends MvpView {

    void onSubmit();
}
