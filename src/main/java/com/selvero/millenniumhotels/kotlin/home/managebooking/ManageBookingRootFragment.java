/*
 * Hosts one of two child screens in root_container, chosen by whether the application user is
 * logged in: MyBookingFragment when logged in, the ManageBookingFragment lookup form otherwise.
 * onResume reads the login state on every resume and calls showFragment. showFragment creates the
 * child on first use, or reuses an existing one and hides the other child. needsRefresh is set in
 * onCreateView and cleared at the end of onResume, so only the first resume after a new view also
 * pops the child's stack back to that screen.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.FrameContainerBinding2;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.mybooking.MyBookingFragment;
import com.selvero.millenniumhotels.mode.User;

import java.util.HashMap;

public final class ManageBookingRootFragment
  extends DataBindingFragment<FrameContainerBinding2, ManageBookingRootView, ManageBookingRootPresenter>
  implements ManageBookingRootView
{
  private HashMap viewCache;
  /**
   * True from onCreateView until the end of the next onResume; while it is set, showFragment pops
   * back to the chosen screen.
   */
  private boolean needsRefresh;
  /**
   * Returned by getAnalyticsEnabled; nothing in this class sets it, so it stays false.
   */
  private boolean loginRequired;
  /**
   * Last login state seen by onResume, updated only when the current state differs.
   */
  private boolean cachedLoginState = true;
  /**
   * The child that showFragment chose most recently.
   */
  private me.yokeyword.fragmentation.SupportFragment currentFragment;
  private ManageBookingRootPresenter presenter = new ManageBookingRootPresenter((ManageBookingRootView)this, getStringResolver());
  private int layoutResId = R.layout.fragment_manage_booking_root;
  
  // Shows the user's bookings when logged in, otherwise the booking lookup form
  private final void showFragment(boolean isLogin)
  {
    // An existing child of the wanted type is reused before a new one is created, so switching
    // back and forth does not stack new copies.
    me.yokeyword.fragmentation.SupportFragment localFragment;
    if (isLogin) {
      localFragment = (MyBookingFragment)findChildFragment(MyBookingFragment.class);
      if (localFragment == null) {
        MyBookingFragment localAccountFragment = new MyBookingFragment();
        this.currentFragment = localAccountFragment;
        localFragment = this.currentFragment;
        if (localFragment == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBaseFragment");
          throw null;
        }
        // loadRootFragment is used only when the child does not exist yet; later switches go
        // through showHideFragment.
        loadRootFragment(R.id.root_container, localFragment);
      } else {
        this.currentFragment = localFragment;
        // A lookup form added while logged out covers the reused child until it is hidden again.
        ManageBookingFragment lookupFragment = findChildFragment(ManageBookingFragment.class);
        if (lookupFragment != null && !lookupFragment.isHidden()) {
          showHideFragment(localFragment, lookupFragment);
        }
        if (this.needsRefresh)
        {
          localFragment = this.currentFragment;
          if (localFragment == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBaseFragment");
            throw null;
          }
          // Pops every fragment above MyBookingFragment and keeps MyBookingFragment itself,
          // because the flag is false.
          localFragment.popTo(MyBookingFragment.class, false);
        }
      }
    } else {
      localFragment = (ManageBookingFragment)findChildFragment(ManageBookingFragment.class);
      if (localFragment == null) {
        ManageBookingFragment localLoginFragment = new ManageBookingFragment();
        this.currentFragment = localLoginFragment;
        localFragment = this.currentFragment;
        if (localFragment == null) {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBaseFragment");
          throw null;
        }
        loadRootFragment(R.id.root_container, localFragment);
      } else {
        this.currentFragment = localFragment;
        MyBookingFragment bookingsFragment = findChildFragment(MyBookingFragment.class);
        // The bookings list is hidden only if a logged-in session left it visible.
        if (bookingsFragment != null && !bookingsFragment.isHidden()) {
          showHideFragment(localFragment, bookingsFragment);
        }
        if (this.needsRefresh)
        {
          localFragment = this.currentFragment;
          if (localFragment == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBaseFragment");
            throw null;
          }
          // Pops back to the lookup form and keeps the form itself.
          localFragment.popTo(ManageBookingFragment.class, false);
        }
      }
    }
  }

  @Override
  public ManageBookingRootPresenter getViewModel()
  {
    return this.presenter;
  }

  @Override
  public void setupFloatButton(Button button)
  {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(button, "button");
    // Only resets the float margin; the button is not otherwise changed.
    resetFloatMargin();
  }

  @Override
  public boolean getAnalyticsEnabled()
  {
    return this.loginRequired;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    Object localObject = CommonExtensionsKt.getApp();
    User user = ((MillenniumHotelsApplication)localObject).user;
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
    localObject = user.getIsLogin();
    // cachedLoginState only records the latest state; showFragment runs on every resume whether or
    // not the state changed.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cachedLoginState, localObject))
    {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(localObject, "isLogin");
      this.cachedLoginState = ((Boolean)localObject).booleanValue();
    }
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(localObject, "isLogin");
    showFragment(((Boolean)localObject).booleanValue());
    // Cleared after the first resume, so later resumes switch children without popping their
    // stacks.
    this.needsRefresh = false;
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(paramLayoutInflater, "inflater");
    // A new view means the next onResume must also pop back to the root screen.
    this.needsRefresh = true;
    return super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
  }

  @Override
  public int getLayoutId()
  {
    return this.layoutResId;
  }

  @Override
  public void clearCache()
  {
    HashMap localHashMap = this.viewCache;
    if (localHashMap != null)
      localHashMap.clear();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // The view cache is cleared after the base class has torn down the view.
    clearCache();
  }
}
