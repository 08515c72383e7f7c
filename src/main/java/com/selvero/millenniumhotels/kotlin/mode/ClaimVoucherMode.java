/*
 * Mutable pair of voucher id and hotel code, set through the constructor and replaceable by
 * setters. No value is checked, so null or empty strings are stored as given.
 */
package com.selvero.millenniumhotels.kotlin.mode;

public final class ClaimVoucherMode {
   private String voucherid;
   private String hotelcode;

   public ClaimVoucherMode(String voucherid, String hotelcode) {
      this.voucherid = voucherid;
      this.hotelcode = hotelcode;
   }

   public final String getHotelcode() {
      return this.hotelcode;
   }

   public final String getVoucherid() {
      return this.voucherid;
   }

   public final void setHotelcode(String hotelcode) {
      this.hotelcode = hotelcode;
   }

   public final void setVoucherid(String voucherid) {
      this.voucherid = voucherid;
   }
}
