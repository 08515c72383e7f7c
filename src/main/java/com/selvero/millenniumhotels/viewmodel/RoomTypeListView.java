/*
 * View contract that also takes gallery and banner slot callbacks and shows room types from a
 * RoomDetailViewModel2.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.GalleryView;

import org.jetbrains.annotations.NotNull;

public interface RoomTypeListView extends MvpView, GalleryView, BannerSlotView {
    void showRoomTypes(@NotNull RoomDetailViewModel2 viewModel);
}
