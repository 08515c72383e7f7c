/*
 * Marker interface joining MvpView and ActionBindingHost for the success screen.
 */
package com.selvero.millenniumhotels.commonUsage;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

public abstract interface SuccessView
  extends MvpView, ActionBindingHost
{}
