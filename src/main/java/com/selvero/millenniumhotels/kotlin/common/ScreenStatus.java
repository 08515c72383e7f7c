/*
 * Reports a numeric limit for a screen and whether it is ready.
 */
package com.selvero.millenniumhotels.kotlin.common;

public interface ScreenStatus {
   int getLimit();

   boolean isReady();
}
