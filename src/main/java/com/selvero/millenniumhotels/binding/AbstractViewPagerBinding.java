package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.views.pager.item.ViewPagerItemViewModel;
import com.selvero.millenniumhotels.views.pager.summary.AddonSummaryViewModel;

/**
 * Base for a view pager binding taking either an item view model or a summary view model.
 */
public abstract class AbstractViewPagerBinding extends ViewDataBinding {

  protected ViewPagerItemViewModel itemViewModel;

  protected AddonSummaryViewModel summaryViewModel;

  protected AbstractViewPagerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItemViewModel(ViewPagerItemViewModel viewPagerItemViewModel);

  public abstract void setSummaryViewModel(AddonSummaryViewModel addonSummaryViewModel);
}
