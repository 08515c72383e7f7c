/*
 * Maps each keyword to the search service's destination-search Observable. Its single shared
 * INSTANCE is the switchMap step in SearchKeywordPresenter, so every keyword that passes the
 * filter becomes one request.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.net.responses.SearchKeywordResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class KeywordSearchMapper<T, R>
        implements Function<String, Observable<CommonResponse<SearchKeywordResponse>>> {

    public static final KeywordSearchMapper INSTANCE;

    @Override
    public final Observable<CommonResponse<SearchKeywordResponse>> apply(String it) {

        return ApiClient.service.searchDestination(it);
    }

    KeywordSearchMapper() {
    }

    static {
        KeywordSearchMapper instance = new KeywordSearchMapper();
        INSTANCE = instance;
    }

}
