/*
 * Error consumer that ignores every Throwable it receives, shared through one instance.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

final class NoOpRedeemErrorHandler<T> implements io.reactivex.functions.Consumer<Throwable> {
   public static final NoOpRedeemErrorHandler INSTANCE = new NoOpRedeemErrorHandler<>();

   @Override
   public final void accept(Throwable error) {
   }
}
