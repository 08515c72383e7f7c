package com.selvero.millenniumhotels.kotlin.managebooking.activity;

import f.a.p.c_2;

/**
 * Error consumer that discards every Throwable, used for the header-title tap stream.
 */
final class AddressEngErrorSink<T> implements c_2<Throwable> {
    public static final AddressEngErrorSink INSTANCE = new AddressEngErrorSink<>();

    AddressEngErrorSink() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
