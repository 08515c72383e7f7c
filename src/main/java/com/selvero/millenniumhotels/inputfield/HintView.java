/*
 * Marker view contract with no methods, used as the EmptyAlertViewModel host.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface HintView extends MvpView {
}
