/*
 * Marker view contract with no methods, used as the AmenityItemViewModel host.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ViewLifecycle extends MvpView {
}
