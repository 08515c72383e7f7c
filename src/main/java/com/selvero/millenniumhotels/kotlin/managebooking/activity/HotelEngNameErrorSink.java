/*
 * Error consumer for the English hotel-name tap stream; accept ignores the Throwable, so an error
 * ends that subscription silently.
 */
package com.selvero.millenniumhotels.kotlin.managebooking.activity;

import io.reactivex.functions.Consumer;

final class HotelEngNameErrorSink<T> implements Consumer<Throwable> {
    public static final HotelEngNameErrorSink INSTANCE = new HotelEngNameErrorSink<>();

    HotelEngNameErrorSink() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
