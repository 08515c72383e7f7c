/*
 * Hosts a contact screen as the root child fragment of the landing tab, with a
 * LandingRootPresenter built in the constructor as its view model. When the view is created it
 * reuses a ContactFragment child that already exists and pops back to it, or else loads a new one
 * into the root container.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.FrameBaseBinding;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.contact.ContactFragment;

import java.util.HashMap;

public final class LandingFragment extends DataBindingFragment<FrameBaseBinding, LandingRootView, LandingRootPresenter> implements LandingRootView {
  private LandingRootPresenter presenter;
  private me.yokeyword.fragmentation.SupportFragment mBaseFragment;
  private boolean isReady;
  private int layoutId;
  private HashMap _$_findViewCache;

  public LandingFragment() {
    this.presenter = new LandingRootPresenter(this, this.getStringResolver());
    this.layoutId = R.layout.fragment_landing_root;
  }

  @Override
  public LandingRootPresenter getViewModel() {
    return this.presenter;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ContactFragment contactFragment = (ContactFragment)this.findChildFragment(ContactFragment.class);
    if (contactFragment == null) {
      ContactFragment newFragment = new ContactFragment();
      // A new ContactFragment is kept as the base fragment and loaded as the root.
      this.mBaseFragment = newFragment;

      this.loadRootFragment(R.id.root_container, newFragment);
    } else {
      this.mBaseFragment = contactFragment;

      // An existing child, such as one restored when the view is recreated, is reused, and the
      // stack is popped back to it while that fragment itself is kept.
      this.mBaseFragment.popTo(ContactFragment.class, false);
    }

  }

  @Override
  public void setupFloatButton(Button button) {
    button.setBackgroundResource(R.drawable.nav_logo);
    this.resetFloatMargin();
  }

  @Override
  public boolean getAnalyticsEnabled() {
    return this.isReady;
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }

  @Override
  public void clearCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearCache();
  }

}
