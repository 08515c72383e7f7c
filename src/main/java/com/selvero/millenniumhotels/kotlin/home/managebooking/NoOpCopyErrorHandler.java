/*
 * Error consumer for the hotel address tap stream that ignores every failure, shared through one
 * instance.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

final class NoOpCopyErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
   public static final NoOpCopyErrorHandler INSTANCE = new NoOpCopyErrorHandler<>();

   @Override
   public final void accept(Throwable error) {
   }
}
