/*
 * Presenter for the root booking fragment: it stores the view that getView returns and keeps the
 * ResourceProvider passed to its constructor.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class ManageBookingRootPresenter implements PresenterOwner<ManageBookingRootView>
{
  private ManageBookingRootView view;
  private ResourceProvider picker;

  @Override
  public ManageBookingRootView getView()
  {
    return this.view;
  }
  
  public ManageBookingRootPresenter(ManageBookingRootView view, ResourceProvider picker) {
    this.view = view;
    this.picker = picker;
  }
}
