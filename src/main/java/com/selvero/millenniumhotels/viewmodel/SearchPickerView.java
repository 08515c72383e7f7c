/*
 * Marker view type for HotelPickerPresenter; it declares no methods.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface SearchPickerView extends MvpView {

}
