/*
 * View that receives a SearchViewState to display.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface SearchKeywordListener extends MvpView {
    void showState(SearchViewState state);
}
