/*
 * Marker view contract with no methods, used as the SearchStatusViewModel host.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface SearchResultNavigation extends MvpView {
}
