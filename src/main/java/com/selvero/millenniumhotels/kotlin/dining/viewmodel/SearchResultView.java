/*
 * Contract for showing a single dining search result; HotelSearchView extends it.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.kotlin.mode.DinningSearchResult;

public interface SearchResultView extends MvpView {
    void showSearchResult(DinningSearchResult bookATableSearchResult);
}
