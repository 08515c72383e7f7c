/*
 * Error consumer that drops every Throwable; it is used for the profile request in refresh and for
 * the user event subscription.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

final class IgnoreProfileError<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final IgnoreProfileError INSTANCE = new IgnoreProfileError();


    @Override
    public final void accept(Throwable th) {
    }

    IgnoreProfileError() {
    }
}
