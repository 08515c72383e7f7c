/*
 * Callback a checkable row uses to hand the tapped row's view model back to its screen.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.deeplink.MvpView;

/**
 * Told when a row of a checkable list is tapped.
 */
public interface CheckableItemListener extends MvpView {
    void onItemSelected(CheckableItemViewModel vm);
}
