/*
 * Mutable restaurant entry with name, page URL, table-booking URL and hotel name, plus a derived
 * flag for whether online booking is offered. The setters replace values freely, and the flag is
 * recomputed from the current URL on every call.
 */
package com.selvero.millenniumhotels.kotlin.mode;

public final class Restaurant {
   private String restaurantName;
   private String pageUrl;
   private String bookTableUrl;
   private String hotelName;

   public Restaurant(String restaurantName, String pageUrl, String bookTableUrl, String hotelName) {
      this.restaurantName = restaurantName;
      this.pageUrl = pageUrl;
      this.bookTableUrl = bookTableUrl;
      this.hotelName = hotelName;
   }

   public final String getBookTableUrl() {
      return this.bookTableUrl;
   }

   public final String getHotelName() {
      return this.hotelName;
   }

   /**
    * True only when bookTableUrl is non-null and non-empty; a string of spaces still counts,
    * because only its length is checked.
    */
   public final boolean getOnlineBookAvailable() {
      String bookTableUrl = this.bookTableUrl;
      return !(bookTableUrl == null || bookTableUrl.length() == 0);
   }

   public final String getPageUrl() {
      return this.pageUrl;
   }

   public final String getRestaurantName() {
      return this.restaurantName;
   }

   public final void setBookTableUrl(String bookTableUrl) {
      this.bookTableUrl = bookTableUrl;
   }

   public final void setHotelName(String hotelName) {
      this.hotelName = hotelName;
   }

   public final void setPageUrl(String pageUrl) {
      this.pageUrl = pageUrl;
   }

   public final void setRestaurantName(String restaurantName) {
      this.restaurantName = restaurantName;
   }
}
