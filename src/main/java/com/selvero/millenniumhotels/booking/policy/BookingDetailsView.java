/*
 * View contract for the booking details screen: empty state, refresh, room and add-on counts, and
 * showing or hiding an error, on top of the action-binding and room-picker roles.
 */
package com.selvero.millenniumhotels.booking.policy;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;

public interface BookingDetailsView extends MvpView, ActionBindingHost, RoomPickerView {

    void showEmptyState();

    void refresh();

    void setRoomCount(int count);

    void setAddonCount(int count);

    void showError();

    void hideError();
}
