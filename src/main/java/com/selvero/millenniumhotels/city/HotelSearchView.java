/*
 * Callbacks that HotelSearchFragment implements: notice that a code was applied, and opening of
 * the date, results and search screens.
 */
package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public interface HotelSearchView extends MvpView, ActionBindingHost {
    void onCodeApplied();

    void openDateSearch();

    void openHotelResults();

    void openSearchScreen();
}
