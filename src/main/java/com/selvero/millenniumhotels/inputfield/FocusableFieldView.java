package com.selvero.millenniumhotels.inputfield;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;

/**
 * Field view that gets focus events and can show or hide its text.
 */
public interface FocusableFieldView extends MvpView, View.OnFocusChangeListener {

    void togglePasswordVisibility();
}
