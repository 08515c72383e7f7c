/*
 * Marker view contract with no methods, used as the HotelListViewModel host.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface NoticeHost extends MvpView {
}
