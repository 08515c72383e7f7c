/*
 * Dining home screen that turns two taps into navigation. Booking a table logs an analytics event
 * and pushes DiningSearchFragment. Scanning a receipt needs a signed-in user: a signed-in user
 * gets the host LandingActivity's storage-permission request, and anyone else gets a sign-in
 * dialog wired to SignInClickListener and DismissClickListener. When the screen becomes visible
 * again with a picture cached under "PIC", it opens ScanReceiptActivity. The fragment is its own
 * HomeClickListener and hands itself to HomeViewModel2.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.HomeSectionsBinding;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.dining.ScanReceiptActivity;
import com.selvero.millenniumhotels.kotlin.dining.ui.DiningSearchFragment;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeClickListener;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeViewModel2;
import com.selvero.millenniumhotels.mode.User;

import java.util.HashMap;

public final class DiningHomeFragment
  extends DataBindingFragment<HomeSectionsBinding, HomeClickListener, HomeViewModel2>
  implements HomeClickListener
{
  private HashMap _$_findViewCache;
  /**
   * Built during construction with this fragment as the click listener; getViewModel returns this
   * same instance every time.
   */
  private HomeViewModel2 presenter = new HomeViewModel2(this, getStringResolver());
  private int layoutId = R.layout.fragment_dining;
  private int titleRes = R.string.adb_screen_dining_home;
  /**
   * Never reassigned here, so getTrackable always reports true.
   */
  private boolean backEnabled = true;
  
  @Override
  public HomeViewModel2 getViewModel()
  {
    return this.presenter;
  }
  
  @Override
  public void onScanReceiptClick()
  {
    User user = CommonExtensionsKt.getApp().user;
    Boolean isLogin = user.getIsLogin();
    // Signed-in users go straight to the host's storage-permission request; everyone else is asked
    // to sign in first.
    if (isLogin)
    {
      FragmentActivity hostActivity = getActivity();
      // The request is only made when the host is a LandingActivity; with any other host this tap
      // does nothing.
      LandingActivity activity = hostActivity instanceof LandingActivity ? (LandingActivity) hostActivity : null;
      if (activity != null) {
        activity.requestStoragePermissions();
      }
    }
    else
    {
      Context context = getContext();
      // Without an attached context no dialog is shown and the tap has no effect.
      if (context != null)
      {
        AlertDialog dialog = new AlertDialog.Builder(context)
          .setMessage(getStringResolver().getString(R.string.dining_home_you_must_sign_in))
          .setPositiveButton(getStringResolver().getString(R.string.dining_home_sign_in), new SignInClickListener(context, this))
          .setNegativeButton(getStringResolver().getString(R.string.dining_home_cancel), DismissClickListener.INSTANCE)
          .create();
        // Dialog buttons only exist after show(), so the lookups below must come after it; -1 and
        // -2 are the positive and negative buttons, and turning off all-caps keeps the labels' own
        // casing.
        dialog.show();
        Button positiveButton = dialog.getButton(-1);
        if (positiveButton != null) {
          positiveButton.setAllCaps(false);
        }
        Button negativeButton = dialog.getButton(-2);
        if (negativeButton != null) {
          negativeButton.setAllCaps(false);
        }
      }
    }
  }
  
  @Override
  public void setupFloatButton(Button button)
  {
    // 4 is View.INVISIBLE, so the floating button is hidden but still keeps its layout space.
    button.setVisibility(4);
  }
  
  @Override
  public boolean getTrackable()
  {
    return this.backEnabled;
  }
  
  @Override
  public int getScreenNameResId()
  {
    return this.titleRes;
  }
  
  @Override
  public void onSupportVisible()
  {
    super.onSupportVisible();
    Object picture = getCachedValue("PIC");
    // A pending picture means the receipt scanner should be opened.
    if (picture != null)
    {
      // Writes the picture back under "PIC" before opening the scanner, so the key still holds it
      // after this read.
      putCachedValue("PIC", picture);
      FragmentActivity hostActivity = getActivity();
      // Typed as BaseActivity to reach openActivity, but only a LandingActivity host qualifies.
      BaseActivity activity = hostActivity instanceof LandingActivity ? (LandingActivity) hostActivity : null;
      if (activity != null) {
        activity.openActivity(ScanReceiptActivity.class);
      }
    }
  }
  
  @Override
  public void onBookTableClick()
  {
    AnalyticsTracker.trackScreen$default(AnalyticsTracker.COMPANION.createTracker(), R.string.adb_event_dining_click_book_a_table, false, 2, null);
    start(new DiningSearchFragment());
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Logged each time the view is created, including re-creation after onDestroyView.
    AnalyticsTracker.trackScreen$default(AnalyticsTracker.COMPANION.createTracker(), R.string.adb_event_dining_home_load, false, 2, null);
    return super.onCreateView(inflater, container, savedInstanceState);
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
