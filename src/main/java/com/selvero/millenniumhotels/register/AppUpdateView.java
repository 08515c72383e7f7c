/*
 * View contract for the update pop-up, adding a way to close it with an update result.
 */
package com.selvero.millenniumhotels.register;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public interface AppUpdateView extends MvpView, ActionBindingHost {
    void finishWithUpdateResult();
}
