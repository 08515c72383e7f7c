/*
 * Dials the phone number of one booking when a permission request emits, using the fragment's
 * current context. It keeps the booking and fragment given at construction; each emission dials
 * once, and nothing happens while the fragment has no context.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.content.Context;

import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode;

final class PhoneCallConsumer<T> implements io.reactivex.functions.Consumer<String> {
   final UpComingOrderMode mode;
   final CurrentBookingFragment fragment;

   PhoneCallConsumer(UpComingOrderMode mode, CurrentBookingFragment fragment) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void accept(String permission) {
      Context context = this.fragment.getContext();
      if (context != null) {
         String phone = this.mode.getPhone();

         // A missing number is dialed as an empty string rather than skipped.
         if (phone == null)
           phone = "";

         CommonExtensionsKt.dialNumber(context, phone);
      }

   }
}
