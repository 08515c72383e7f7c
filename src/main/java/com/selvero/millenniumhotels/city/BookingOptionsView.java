/*
 * Aggregate view contract with no methods of its own; an implementer must satisfy MvpView,
 * CityHotelsView, EmptyStateView, RoomPickerView, ReloadView and EmptyView together.
 */
package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.viewmodel.CityHotelsView;
import com.selvero.millenniumhotels.viewmodel.EmptyStateView;
import com.selvero.millenniumhotels.viewmodel.ReloadView;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;
import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.EmptyView;

public interface BookingOptionsView extends MvpView, CityHotelsView, EmptyStateView, RoomPickerView, ReloadView, EmptyView {
}
