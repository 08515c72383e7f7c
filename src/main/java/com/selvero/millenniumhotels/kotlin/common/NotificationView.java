/*
 * Marker contract for the notice fragment, adding no methods of its own.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public interface NotificationView extends MvpView, ActionBindingHost {
}
