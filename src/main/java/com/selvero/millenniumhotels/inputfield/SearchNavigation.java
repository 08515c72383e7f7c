/*
 * Marker view contract with no methods, used as the TextHeaderModel host.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface SearchNavigation extends MvpView {
}
