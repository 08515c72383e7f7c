/*
 * View contract that receives the confirm button click along with the clicked View.
 */
package com.selvero.millenniumhotels.inputfield;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ActionBindingHost extends MvpView {
    void onConfirmButtonClick(View view);
}
