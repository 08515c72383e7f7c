/*
 * Screen contract joining the reward view with the empty-state view, plus a request to show a page
 * by index.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.inputfield.EmptyView;
import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RedeemRewardScreen extends MvpView, EmptyView, RedeemRewardView {
    void showPage(int i);
}
