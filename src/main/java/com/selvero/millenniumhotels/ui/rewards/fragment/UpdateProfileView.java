/*
 * Contract for the profile editing screen: besides MVP, button action and spinner callbacks, it
 * must request storage permissions, set the gender and title spinner positions and handle
 * dialPhone.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.SpinnerView;

public interface UpdateProfileView extends MvpView, ActionBindingHost, SpinnerView {
    void requestStoragePermissions();

    void selectGender(int position);

    void selectTitle(int position);

    void dialPhone();

    void onSpinnerReset(int offset);
}
