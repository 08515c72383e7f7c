/*
 * Minimal presenter that pairs the dining root screen, as a DiningRootView, with a
 * ResourceProvider; getView returns the view given to the constructor.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class DiningRootPresenter
  implements PresenterOwner<DiningRootView>
{
  private DiningRootView view;
  private ResourceProvider picker;
  
  public DiningRootPresenter(DiningRootView view, ResourceProvider picker)
  {
    this.view = view;
    this.picker = picker;
  }
  
  @Override
  public DiningRootView getView()
  {
    return this.view;
  }
}
