package com.selvero.millenniumhotels.kotlin.managebooking.activity;

import f.a.p.c_2;

/**
 * Error consumer that discards every Throwable, used for the local-address tap stream.
 */
final class AddressLocErrorSink<T> implements c_2<Throwable> {
    public static final AddressLocErrorSink INSTANCE = new AddressLocErrorSink<>();

    AddressLocErrorSink() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
