/*
 * Minimal presenter that pairs the landing root screen, as a LandingRootView, with a
 * ResourceProvider; getView returns the view given to the constructor.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class LandingRootPresenter
  implements PresenterOwner<LandingRootView>
{
  private LandingRootView view;
  private ResourceProvider picker;
  
  public LandingRootPresenter(LandingRootView view, ResourceProvider picker)
  {
    this.view = view;
    this.picker = picker;
  }
  
  @Override
  public LandingRootView getView()
  {
    return this.view;
  }
}
