/*
 * Container for the landing tab, built the same way as the dining root. On each view creation it
 * loads a LandingSearchFragment into root_container, or reuses a surviving one and pops the stack
 * back to it. It also gives the floating button the nav logo and resets its margin, and uses
 * LandingRootPresenter as its view model.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.FrameBaseBinding;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

public final class LandingRootFragment
  extends DataBindingFragment<FrameBaseBinding, LandingRootView, LandingRootPresenter>
  implements LandingRootView
{
  /**
   * Never assigned here, so getAnalyticsEnabled always returns false.
   */
  private boolean navVisible;
  private SupportFragment contentFragment;
  private HashMap _$_findViewCache;
  private LandingRootPresenter presenter = new LandingRootPresenter(this, getStringResolver());
  private int layoutId = R.layout.fragment_landing_root;
  
  @Override
  public LandingRootPresenter getViewModel()
  {
    return this.presenter;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    SupportFragment existing = findChildFragment(LandingSearchFragment.class);
    // Reusing the existing child avoids adding a second search fragment when the view is rebuilt.
    if (existing == null)
    {
      LandingSearchFragment searchFragment = new LandingSearchFragment();
      this.contentFragment = searchFragment;
      loadRootFragment(R.id.root_container, searchFragment);
    }
    else
    {
      this.contentFragment = existing;
      // false keeps the search fragment and removes only the fragments above it.
      existing.popTo(LandingSearchFragment.class, false);
    }
  }
  
  @Override
  public void setupFloatButton(Button button)
  {
    button.setBackgroundResource(R.drawable.nav_logo);
    resetFloatMargin();
  }
  
  @Override
  public boolean getAnalyticsEnabled()
  {
    return this.navVisible;
  }
  
  @Override
  public int getLayoutId()
  {
    return this.layoutId;
  }
  
  public void _$_clearFindViewByIdCache()
  {
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }
}
