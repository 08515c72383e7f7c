/*
 * Marker view type for a banner slot, adding nothing to MvpView.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface BannerSlotView extends MvpView {
}
