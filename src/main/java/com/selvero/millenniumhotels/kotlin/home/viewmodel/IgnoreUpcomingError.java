/*
 * Error consumer that drops every Throwable; refresh passes it for the upcoming-list request, so a
 * failure leaves both lists as they were.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

final class IgnoreUpcomingError<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final IgnoreUpcomingError INSTANCE = new IgnoreUpcomingError();

    @Override
    public final void accept(Throwable th) {
    }

    IgnoreUpcomingError() {
    }
}
