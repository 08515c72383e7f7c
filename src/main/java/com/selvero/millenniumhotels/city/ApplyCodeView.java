/*
 * View contract for the apply-code screen, adding nothing to MvpView and ActionBindingHost.
 */
package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public interface ApplyCodeView extends MvpView, ActionBindingHost {
}
