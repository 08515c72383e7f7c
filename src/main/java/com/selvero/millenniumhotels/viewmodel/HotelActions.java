/*
 * View contract that combines MvpView and ViewLifecycle with refresh and close callbacks.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ViewLifecycle;

public interface HotelActions extends MvpView, ViewLifecycle {
    void onRefresh2();

    void onClose();
}
