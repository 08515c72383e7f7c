/*
 * Error consumer for the English-address tap stream; accept ignores the Throwable, so an error
 * ends that subscription silently.
 */
package com.selvero.millenniumhotels.kotlin.managebooking.activity;

import io.reactivex.functions.Consumer;

final class AddressEngErrorSink<T> implements Consumer<Throwable> {
    public static final AddressEngErrorSink INSTANCE = new AddressEngErrorSink<>();

    AddressEngErrorSink() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
