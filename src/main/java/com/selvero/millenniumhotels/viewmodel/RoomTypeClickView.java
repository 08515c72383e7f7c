/*
 * Callback that receives the clicked view together with the room type data shown by that item.
 */
package com.selvero.millenniumhotels.viewmodel;

import android.view.View;

import com.selvero.millenniumhotels.kotlin.mode.RoomTypeMode;
import com.selvero.millenniumhotels.deeplink.MvpView;

import org.jetbrains.annotations.NotNull;

public interface RoomTypeClickView extends MvpView {
    void onRoomTypeClick(@NotNull View view, @NotNull RoomTypeMode item);
}
