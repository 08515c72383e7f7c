/*
 * Mutable tag with title, url, icon and key; it serves as a ShortcutItem by returning its title,
 * url and icon fields, while key has its own getter outside that interface.
 */
package com.selvero.millenniumhotels.kotlin.mode;

import com.selvero.millenniumhotels.deeplink.ShortcutItem;

public final class HotelTag implements ShortcutItem {
   private String title;
   private String url;
   private String icon;
   private String key;

   /**
    * Arguments are stored in the order title, url, icon, key, with no checks on any of them.
    */
   public HotelTag(String title, String url, String icon, String key) {
      this.title = title;
      this.url = url;
      this.icon = icon;
      this.key = key;
   }

   @Override
   public String getIcon() {
      return this.icon;
   }

   /**
    * Not part of ShortcutItem, so code that holds only the interface type cannot read it.
    */
   public final String getKey() {
      return this.key;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public String getUrl() {
      return this.url;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public final void setKey(String key) {
      this.key = key;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setUrl(String url) {
      this.url = url;
   }
}
