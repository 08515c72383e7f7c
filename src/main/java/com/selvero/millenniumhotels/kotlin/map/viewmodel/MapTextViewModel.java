package com.selvero.millenniumhotels.kotlin.map.viewmodel;

import androidx.databinding.l_2;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.kotlin.map.MapItemView;

/**
 * Single-text counterpart of MapViewModel, built on the same SubscriptionHolder pattern.
 */
public final class MapTextViewModel extends SubscriptionHolder<MapItemView> {
   private l_2<String> text;
   private MapItemView model;

   /**
    * Returns the stored model, which may be null until assigned.
    */
   @Override
   public MapItemView getView() {
      return this.model;
   }

   public final l_2<String> getText() {
      return this.text;
   }
}
