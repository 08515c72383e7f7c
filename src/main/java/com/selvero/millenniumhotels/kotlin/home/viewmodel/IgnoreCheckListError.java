/*
 * Error consumer whose accept does nothing; loadCheckList passes it, so a failed check-list
 * request is dropped.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

final class IgnoreCheckListError<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final IgnoreCheckListError INSTANCE = new IgnoreCheckListError();

    @Override
    public final void accept(Throwable th) {
    }

    IgnoreCheckListError() {
    }
}
