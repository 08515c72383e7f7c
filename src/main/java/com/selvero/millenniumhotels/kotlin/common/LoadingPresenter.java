/*
 * Holds the view and resource provider for a loading screen, and exposes a data-binding loading
 * flag that starts false. No code here changes the flag, so callers toggle it through getLoading.
 */
package com.selvero.millenniumhotels.kotlin.common;

import androidx.databinding.ObservableBoolean;

import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class LoadingPresenter extends SubscriptionHolder<LoadingView> {
   private final ObservableBoolean loading;
   private LoadingView view;
   private ResourceProvider picker;

   public LoadingPresenter(LoadingView view, ResourceProvider picker) {
       this.view = view;
       this.picker = picker;
       this.loading = new ObservableBoolean(false);
   }

   @Override
   public LoadingView getView() {
      return this.view;
   }

   public final ObservableBoolean getLoading() {
      return this.loading;
   }
}
