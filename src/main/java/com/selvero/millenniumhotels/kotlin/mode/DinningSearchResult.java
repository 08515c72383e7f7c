/*
 * Immutable search result made of type, key and title strings, all fixed at construction and read
 * back only through getters.
 */
package com.selvero.millenniumhotels.kotlin.mode;

public final class DinningSearchResult {
   private final String type;
   private final String key;
   private final String title;

   public DinningSearchResult(String type, String key, String title) {
      this.type = type;
      this.key = key;
      this.title = title;
   }

   public final String getKey() {
      return this.key;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getType() {
      return this.type;
   }
}
