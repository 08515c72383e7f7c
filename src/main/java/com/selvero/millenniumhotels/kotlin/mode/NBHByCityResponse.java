/*
 * Paged neighbourhood list for a city; getList and getNeighbourhoods return the same list
 * reference, and the paging fields come from PageIndex.
 */
package com.selvero.millenniumhotels.kotlin.mode;

import java.util.List;

public final class NBHByCityResponse extends PageIndex implements NBHImpl {
   private List<Neighbourhood> list;

   public final List<Neighbourhood> getList() {
      return this.list;
   }

   public final void setList(List<Neighbourhood> list) {
      this.list = list;
   }

   @Override
   public List<Neighbourhood> getNeighbourhoods() {
      return this.list;
   }
}
