/*
 * Callback a view implements to receive a click on an amenity item.
 */
package com.selvero.millenniumhotels.viewmodel;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;

import org.jetbrains.annotations.NotNull;

public interface AmenityView extends MvpView {
    void onAmenityClick(@NotNull View view);
}
