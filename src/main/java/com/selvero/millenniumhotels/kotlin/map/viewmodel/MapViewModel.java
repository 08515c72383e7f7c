/*
 * Holds three observable fields, a title, a query and a subtitle, for data binding on a map item,
 * and returns its MapItemView model field from getView as the SubscriptionHolder view.
 */
package com.selvero.millenniumhotels.kotlin.map.viewmodel;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.kotlin.map.MapItemView;

public final class MapViewModel extends SubscriptionHolder<MapItemView> {
   private ObservableField<String> title = new ObservableField<>();
   /**
    * Typed CharSequence rather than String, so it can hold spanned text as well as plain strings.
    */
   private ObservableField<CharSequence> query = new ObservableField<>();
   private ObservableField<String> subtitle = new ObservableField<>();
   /**
    * Returned unchanged by getView.
    */
   private MapItemView model;

   public final ObservableField<String> getTitle() {
      return this.title;
   }

   public final ObservableField<CharSequence> getQuery() {
      return this.query;
   }

   public final ObservableField<String> getSubtitle() {
      return this.subtitle;
   }

   @Override
   public MapItemView getView() {
      return this.model;
   }
}
