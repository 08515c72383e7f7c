package com.selvero.millenniumhotels.kotlin.home.viewmodel;

/**
 * Check list load failures are ignored, so the previous check list and the button state remain.
 */
final class IgnoreCheckListError<T> implements f.a.p.c_2<Throwable> {
    public static final IgnoreCheckListError INSTANCE = new IgnoreCheckListError();

    @Override
    public final void accept(Throwable th) {
    }

    IgnoreCheckListError() {
    }
}
