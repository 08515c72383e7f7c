/*
 * Groups one hotel's restaurants under its numeric id and name as a search-response entry. The
 * list is stored by reference as passed to the constructor or setter, so later changes to that
 * list show through getRestaurant.
 */
package com.selvero.millenniumhotels.kotlin.mode;

import java.util.List;

public final class RestaurantSearchResponseMode {
   private int hotelId;
   private String hotelName;
   /**
    * Kept exactly as passed; a null argument leaves it null rather than empty.
    */
   private List<Restaurant> restaurant;

   public RestaurantSearchResponseMode(int hotelId, String hotelName, List<Restaurant> restaurant) {
      this.hotelId = hotelId;
      this.hotelName = hotelName;
      this.restaurant = restaurant;
   }

   public final int getHotelId() {
      return this.hotelId;
   }

   public final String getHotelName() {
      return this.hotelName;
   }

   public final List<Restaurant> getRestaurant() {
      return this.restaurant;
   }

   public final void setHotelId(int hotelId) {
      this.hotelId = hotelId;
   }

   public final void setHotelName(String hotelName) {
      this.hotelName = hotelName;
   }

   public final void setRestaurant(List<Restaurant> restaurant) {
      this.restaurant = restaurant;
   }
}
