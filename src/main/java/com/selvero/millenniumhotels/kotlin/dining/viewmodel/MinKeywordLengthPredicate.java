/*
 * Keeps only keywords of two or more characters before a search request is made.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import io.reactivex.functions.Predicate;

final class MinKeywordLengthPredicate<T> implements Predicate<String> {

    public static final MinKeywordLengthPredicate INSTANCE = new MinKeywordLengthPredicate<>();

    @Override
    public final boolean test(String str) {
        return str.length() > 0 && str.length() > 1;
    }
}
