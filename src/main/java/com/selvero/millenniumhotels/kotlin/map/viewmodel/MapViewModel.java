package com.selvero.millenniumhotels.kotlin.map.viewmodel;

import androidx.databinding.l_2;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.kotlin.map.MapItemView;

/**
 * View model for a map item with a title, a subtitle and a query. getView hands back the held
 * MapItemView to SubscriptionHolder.
 */
public final class MapViewModel extends SubscriptionHolder<MapItemView> {
   private l_2<String> title;
   private l_2<CharSequence> query;
   private l_2<String> subtitle;
   private MapItemView model;

   public final l_2<String> getTitle() {
      return this.title;
   }

   public final l_2<CharSequence> getQuery() {
      return this.query;
   }

   public final l_2<String> getSubtitle() {
      return this.subtitle;
   }

   /**
    * Returns the stored model as is, so it is null until something assigns it.
    */
   @Override
   public MapItemView getView() {
      return this.model;
   }
}
