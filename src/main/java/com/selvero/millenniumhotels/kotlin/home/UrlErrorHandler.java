/*
 * Error consumer for LandingActivity's config request; it only logs a fixed debug message and
 * drops the throwable itself.
 */
package com.selvero.millenniumhotels.kotlin.home;

import com.selvero.millenniumhotels.utils.AppUtils;

import io.reactivex.functions.Consumer;

final class UrlErrorHandler implements Consumer<Throwable> {
    public static final UrlErrorHandler INSTANCE = new UrlErrorHandler();

    @Override
    public final void accept(Throwable it) {
        AppUtils.logDebug("Url Got Error");
    }
}
