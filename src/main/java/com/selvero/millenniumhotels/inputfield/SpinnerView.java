/*
 * Marker view type for spinners that adds nothing to MvpView.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface SpinnerView extends MvpView {

}
