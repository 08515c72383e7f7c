/*
 * Error consumer for the local hotel-name tap stream; accept ignores the Throwable, so an error
 * ends that subscription silently.
 */
package com.selvero.millenniumhotels.kotlin.managebooking.activity;

import io.reactivex.functions.Consumer;

final class HotelLocNameErrorSink<T> implements Consumer<Throwable> {
    public static final HotelLocNameErrorSink INSTANCE = new HotelLocNameErrorSink<>();

    HotelLocNameErrorSink() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
