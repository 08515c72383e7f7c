/*
 * View contract joining MvpView and BannerSlotView and adding no methods.
 */
package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.viewmodel.BannerSlotView;
import com.selvero.millenniumhotels.deeplink.MvpView;

public interface LocationView extends MvpView, BannerSlotView {
}
