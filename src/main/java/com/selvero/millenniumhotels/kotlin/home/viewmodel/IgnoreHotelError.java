/*
 * Error consumer whose accept does nothing; the constructor's retryCounter subscription passes it,
 * so errors from that stream are dropped.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

final class IgnoreHotelError<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final IgnoreHotelError INSTANCE = new IgnoreHotelError();



    @Override
    public final void accept(Throwable th) {
    }

    IgnoreHotelError() {
    }
}
