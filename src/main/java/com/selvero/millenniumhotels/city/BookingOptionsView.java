package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.viewmodel.CityHotelsView;
import com.selvero.millenniumhotels.helpers.booking.viewmodel.EmptyListView;
import com.selvero.millenniumhotels.viewmodel.RetryView;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;
import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.InputFieldView;

/**
 * Combines the view contracts that the booking options screen must implement, including retry and
 * empty-list handling.
 */
public interface BookingOptionsView extends MvpView, CityHotelsView, EmptyListView, RoomPickerView, RetryView, InputFieldView {
}
