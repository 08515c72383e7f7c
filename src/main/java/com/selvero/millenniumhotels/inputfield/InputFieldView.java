/*
 * View contract for input fields: an MVP view that also receives focus-change events.
 */
package com.selvero.millenniumhotels.inputfield;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface InputFieldView extends MvpView, View.OnFocusChangeListener {
}
