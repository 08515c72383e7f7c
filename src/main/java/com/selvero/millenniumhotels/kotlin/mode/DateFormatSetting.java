/*
 * Maps each supported date order to its pattern string.
 */
package com.selvero.millenniumhotels.kotlin.mode;

import kotlin.NoWhenBranchMatchedException;

public enum DateFormatSetting {
   YYYYMMDD,
   DDMMYYYY,
   MMDDYYYY;

   public final String getFormatString() {
      String formatString;
      // Switches on ordinal, so reordering the constants changes the result; DDMMYYYY has ordinal
      // 1 and yields dd/MM/yyyy.
      switch(this.ordinal()) {
      case 0:
         formatString = "yyyy/MM/dd";
         break;
      case 1:
         formatString = "dd/MM/yyyy";
         break;
      case 2:
         formatString = "MM/dd/yyyy";
         break;
      default:
         // Reached by none of the three constants.
         throw new NoWhenBranchMatchedException();
      }

      return formatString;
   }
}
