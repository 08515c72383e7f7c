/*
 * Callback a view implements to receive a click on the search control.
 */
package com.selvero.millenniumhotels.viewmodel;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;

import org.jetbrains.annotations.NotNull;

public interface RoomPickerView extends MvpView {
    void onSearchClick(@NotNull View view);
}
