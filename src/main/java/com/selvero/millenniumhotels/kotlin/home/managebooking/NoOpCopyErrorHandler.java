package com.selvero.millenniumhotels.kotlin.home.managebooking;

/**
 * Error handler that drops tap stream errors for the hotel location copier.
 */
final class NoOpCopyErrorHandler<T> implements f.a.p.c_2<Throwable> {
   public static final NoOpCopyErrorHandler INSTANCE = new NoOpCopyErrorHandler<>();

   @Override
   public final void accept(Throwable error) {
   }
}
