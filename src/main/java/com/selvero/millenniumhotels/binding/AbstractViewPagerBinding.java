/*
 * Base binding driven by two models: an action binding host for the page item and a button view
 * model for its summary. Each model is set through its own abstract setter, which subclasses
 * implement.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {

  protected ActionBindingHost itemViewModel;

  protected ButtonViewModel summaryViewModel;

  protected AbstractViewPagerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItemViewModel(ActionBindingHost viewPagerItemViewModel);

  public abstract void setSummaryViewModel(ButtonViewModel addonSummaryViewModel);
}
