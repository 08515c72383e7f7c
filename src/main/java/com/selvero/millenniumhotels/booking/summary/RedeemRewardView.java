/*
 * View type for the reward presenter; it adds nothing to MvpView.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RedeemRewardView extends MvpView {
}
