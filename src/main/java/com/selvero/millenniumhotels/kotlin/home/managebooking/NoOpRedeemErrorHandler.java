package com.selvero.millenniumhotels.kotlin.home.managebooking;

/**
 * Error handler that drops voucher redeem failures; the loading state is not closed on that path.
 */
final class NoOpRedeemErrorHandler<T> implements f.a.p.c_2<Throwable> {
   public static final NoOpRedeemErrorHandler INSTANCE = new NoOpRedeemErrorHandler<>();

   @Override
   public final void accept(Throwable error) {
   }
}
