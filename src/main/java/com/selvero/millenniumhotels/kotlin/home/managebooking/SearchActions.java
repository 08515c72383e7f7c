/*
 * Contract for a view that is both an action-binding host and an MvpView, adding refresh and
 * reset.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public interface SearchActions
  extends ActionBindingHost, MvpView
{
  void refresh();
  
  void reset();
}
