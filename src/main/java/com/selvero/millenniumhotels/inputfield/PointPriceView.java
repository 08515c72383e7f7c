/*
 * View contract with two callbacks, showViewMap and showRegister, and no state.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface PointPriceView extends MvpView {

    void showViewMap();

    void showRegister();
}
