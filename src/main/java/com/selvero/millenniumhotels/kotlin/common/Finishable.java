/*
 * Declares a finish callback and an activity check; the static default helper always reports
 * active.
 */
package com.selvero.millenniumhotels.kotlin.common;

public interface Finishable {
   boolean isActive();

   void onFinish();

   public static final class DefaultImpls {
      public static boolean defaultIsActive(Finishable finishable) {
         return true;
      }
   }
}
