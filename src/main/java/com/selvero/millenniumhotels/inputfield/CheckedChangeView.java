/*
 * View contract that also receives compound-button checked-state changes through the Android
 * listener.
 */
package com.selvero.millenniumhotels.inputfield;

import android.widget.CompoundButton;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface CheckedChangeView extends MvpView,CompoundButton.OnCheckedChangeListener {
}
