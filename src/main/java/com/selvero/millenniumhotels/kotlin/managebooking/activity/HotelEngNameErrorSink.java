package com.selvero.millenniumhotels.kotlin.managebooking.activity;

import f.a.p.c_2;

/**
 * Error consumer that discards every Throwable, used for the footer-text tap stream.
 */
final class HotelEngNameErrorSink<T> implements c_2<Throwable> {
    public static final HotelEngNameErrorSink INSTANCE = new HotelEngNameErrorSink<>();

    HotelEngNameErrorSink() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
