/*
 * Returns the logical AND of two Boolean inputs cast to R, for use as the combiner of
 * Observable.combineLatest; e.g. (true, false) gives false.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import io.reactivex.functions.BiFunction;

public final class CombineLatestFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 first, T2 second) {
        Boolean p = (Boolean) second;
        Boolean e = (Boolean) first;
        boolean valid = e;
        if (e) {
            valid = p;
        }

        return (R) Boolean.valueOf(valid);
    }
}
