/*
 * Exposes an observable text string for data binding and, as the SubscriptionHolder view, returns
 * its MapItemView model field from getView.
 */
package com.selvero.millenniumhotels.kotlin.map.viewmodel;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.kotlin.map.MapItemView;

public final class MapTextViewModel extends SubscriptionHolder<MapItemView> {
   /**
    * Created once and returned by reference, so bindings and callers share this one field
    * instance.
    */
   private ObservableField<String> text = new ObservableField<>();
   private MapItemView model;

   @Override
   public MapItemView getView() {
      return this.model;
   }

   public final ObservableField<String> getText() {
      return this.text;
   }
}
