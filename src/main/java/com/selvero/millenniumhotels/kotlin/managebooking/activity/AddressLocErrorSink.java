/*
 * Error consumer for the local-address tap stream; accept ignores the Throwable, so an error ends
 * that subscription silently.
 */
package com.selvero.millenniumhotels.kotlin.managebooking.activity;

import io.reactivex.functions.Consumer;

final class AddressLocErrorSink<T> implements Consumer<Throwable> {
    public static final AddressLocErrorSink INSTANCE = new AddressLocErrorSink<>();

    AddressLocErrorSink() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
