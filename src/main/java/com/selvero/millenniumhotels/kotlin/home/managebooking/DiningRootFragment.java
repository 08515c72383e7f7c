/*
 * Container for the dining tab. On each view creation it makes sure a DiningHomeFragment is the
 * root of root_container, either loading a new one or reusing a surviving child and popping the
 * stack back to it. DiningRootPresenter serves as its view model.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.FrameLayoutBinding;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

public final class DiningRootFragment
  extends DataBindingFragment<FrameLayoutBinding, DiningRootView, DiningRootPresenter>
  implements DiningRootView
{
  /**
   * The home fragment at the root of the container, whether newly loaded or found again.
   */
  private SupportFragment baseFragment;
  private HashMap _$_findViewCache;
  private DiningRootPresenter presenter = new DiningRootPresenter(this, getStringResolver());
  private int layoutId = R.layout.fragment_dining_root;
  
  @Override
  public DiningRootPresenter getViewModel()
  {
    return this.presenter;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    SupportFragment existing = findChildFragment(DiningHomeFragment.class);
    // Child fragments can outlive this fragment's view, so loading unconditionally would stack a
    // second home screen.
    if (existing == null)
    {
      DiningHomeFragment homeFragment = new DiningHomeFragment();
      this.baseFragment = homeFragment;
      loadRootFragment(R.id.root_container, homeFragment);
    }
    else
    {
      this.baseFragment = existing;
      // Pops whatever was pushed above the home fragment; false keeps the home fragment itself.
      existing.popTo(DiningHomeFragment.class, false);
    }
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
  public void setupFloatButton(Button button)
  {
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }
}
