/*
 * Maps a debounced keyword to the dining restaurant search request on ApiClient.service;
 * HotelSearchViewModel's switchMap uses the shared INSTANCE, so each keyword starts one request.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.kotlin.mode.DinningSearchResult;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class KeywordSearchFunction<T, R> implements Function<String, Observable<CommonResponse<List<DinningSearchResult>>>> {

    public static final KeywordSearchFunction INSTANCE = new KeywordSearchFunction<>();

    @Override
    public final Observable<CommonResponse<List<DinningSearchResult>>> apply(String str) {
        return ApiClient.service.searchHotelRestaurant(str);
    }
}
