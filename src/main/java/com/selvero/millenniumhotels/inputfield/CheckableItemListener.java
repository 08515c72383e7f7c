package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface CheckableItemListener extends MvpView {
    /**
     * Receives the checkable item view model whose state should be shown.
     */
    void showState(CheckableItemViewModel state);
}
