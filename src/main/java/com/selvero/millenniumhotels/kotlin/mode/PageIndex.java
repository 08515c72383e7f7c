/*
 * Base class for paged responses, holding page index, page size and total count as ints.
 */
package com.selvero.millenniumhotels.kotlin.mode;

public class PageIndex {
   /**
    * Each count defaults to zero until set, and no method checks the three against one another.
    */
   private int pageindex;
   private int pagesize;
   private int totalcount;

   public final int getPageindex() {
      return this.pageindex;
   }

   public final int getPagesize() {
      return this.pagesize;
   }

   public final int getTotalcount() {
      return this.totalcount;
   }

   public final void setPageindex(int pageindex) {
      this.pageindex = pageindex;
   }

   public final void setPagesize(int pagesize) {
      this.pagesize = pagesize;
   }

   public final void setTotalcount(int totalcount) {
      this.totalcount = totalcount;
   }
}
