package com.selvero.millenniumhotels.kotlin.managebooking.activity;

import f.a.p.c_2;

/**
 * Error consumer that discards every Throwable, used for the footer-label tap stream.
 */
final class HotelLocNameErrorSink<T> implements c_2<Throwable> {
    public static final HotelLocNameErrorSink INSTANCE = new HotelLocNameErrorSink<>();

    HotelLocNameErrorSink() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
