/*
 * Holds a LandingViewMode and returns it as the view through the PresenterOwner contract.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;

public final class ViewModeHolder implements PresenterOwner<LandingViewMode> {
   private LandingViewMode viewMode;

   @Override
   public LandingViewMode getView() {
      return this.viewMode;
   }
}
