/*
 * Callback a view implements to display the given room model.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RoomView extends MvpView {
    void showRoom(RoomViewModel roomViewModel);
}
