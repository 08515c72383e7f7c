/*
 * Holds the page view and resource provider for a web page screen; as a PresenterOwner it only
 * returns the view passed to its constructor.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class WebPagePresenter implements PresenterOwner<PageView> {
   private PageView view;
   private ResourceProvider picker;

   public WebPagePresenter(PageView view, ResourceProvider picker) {
       this.view = view;
       this.picker = picker;
   }

   @Override
   public PageView getView() {
      return this.view;
   }
}
