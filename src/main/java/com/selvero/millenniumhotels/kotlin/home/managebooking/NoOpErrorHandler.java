/*
 * Error consumer for the hotel name tap stream that ignores every failure.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

final class NoOpErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
   public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler<>();

   @Override
   public final void accept(Throwable error) {
   }
}
