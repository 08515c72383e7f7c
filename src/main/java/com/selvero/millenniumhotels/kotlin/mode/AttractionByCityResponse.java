/*
 * Paged attraction list for a city; getAttractions and getList return the same list reference, and
 * the paging fields come from PageIndex.
 */
package com.selvero.millenniumhotels.kotlin.mode;

import java.util.List;

public final class AttractionByCityResponse extends PageIndex implements AttractionImpl {
   private List<Attraction> list;

   @Override
   public List<Attraction> getAttractions() {
      return this.list;
   }

   public final List<Attraction> getList() {
      return this.list;
   }

   public final void setList(List<Attraction> list) {
      this.list = list;
   }
}
