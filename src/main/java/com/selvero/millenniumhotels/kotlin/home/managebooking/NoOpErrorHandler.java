package com.selvero.millenniumhotels.kotlin.home.managebooking;

/**
 * Error handler that drops tap stream errors for the hotel name copier.
 */
final class NoOpErrorHandler<T> implements f.a.p.c_2<Throwable> {
   public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler<>();

   @Override
   public final void accept(Throwable error) {
   }
}
