/*
 * Paged attraction list for a neighbourhood; getList and getAttractions return the same list
 * reference, and the paging fields come from PageIndex.
 */
package com.selvero.millenniumhotels.kotlin.mode;

import java.util.List;

public final class AttractionByNBHResponse extends PageIndex implements AttractionImpl {
   private List<Attraction> list;

   public final List<Attraction> getList() {
      return this.list;
   }

   public final void setList(List<Attraction> list) {
      this.list = list;
   }

   @Override
   public List<Attraction> getAttractions() {
      return this.list;
   }
}
