/*
 * Predicate for the keyword search chain that passes a keyword only when it has at least two
 * characters: "a" fails and "ab" passes.
 */
package com.selvero.millenniumhotels.viewmodel;

import io.reactivex.functions.Predicate;

final class KeywordLengthFilter<T> implements Predicate<String> {

    public static final KeywordLengthFilter INSTANCE;

    @Override
    public final boolean test(String it) {

        return (0 == it.length()) == false && it.length() > 1;
    }

    KeywordLengthFilter() {
    }

    static {
        KeywordLengthFilter instance = new KeywordLengthFilter();
        INSTANCE = instance;
    }

}
