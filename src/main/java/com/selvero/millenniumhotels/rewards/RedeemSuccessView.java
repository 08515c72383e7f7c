/*
 * Callback the success presenter calls when its view-voucher button is confirmed.
 */
package com.selvero.millenniumhotels.rewards;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RedeemSuccessView extends MvpView
{
    void openVouchers();
}
