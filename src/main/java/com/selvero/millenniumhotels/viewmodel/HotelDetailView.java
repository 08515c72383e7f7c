package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

/**
 * Hotel detail view: it receives the room category model, opens the currency list and can close
 * itself.
 */
public interface HotelDetailView extends MvpView, RoomTypeClickView {

    void bindRoomCategory(RoomCategoryViewModel viewModel);

    void showRegister();

    void finish();
}
