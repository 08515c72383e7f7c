package com.selvero.millenniumhotels.kotlin.home.viewmodel;

/**
 * Swallows retry counter stream errors without any handling.
 */
final class IgnoreHotelError<T> implements f.a.p.c_2<Throwable> {
    public static final IgnoreHotelError INSTANCE = new IgnoreHotelError();



    @Override
    public final void accept(Throwable th) {
    }

    IgnoreHotelError() {
    }
}
