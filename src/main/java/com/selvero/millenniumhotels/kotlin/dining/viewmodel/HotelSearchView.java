/*
 * Contract for the hotel dining search screen, combining result display with the two search
 * navigation interfaces.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.SearchNavigation;
import com.selvero.millenniumhotels.inputfield.SearchResultNavigation;

public interface HotelSearchView extends
        MvpView, SearchResultView, SearchNavigation, SearchResultNavigation {
}
