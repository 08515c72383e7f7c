/*
 * Landing search screen that lists items from NotificationViewModel in a RecyclerView and reacts
 * to taps on them. Opening an order fetches its pay status by room order id, then caches the
 * status and the data and starts PaymentSuccessFragment. Notice taps turn the notice URL into a
 * DeepLinkAction for the host LandingActivity, check-in switches to the manage tab, and the tab
 * tap opens HotelSearchFragment. A fresh view model is built in each onCreateView, refreshed
 * whenever the screen becomes visible, and has its subscriptions cleared in onDestroyView.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.binding.AbstractHomeBinding;
import com.selvero.millenniumhotels.booking.policy.PaymentSuccessFragment;
import com.selvero.millenniumhotels.booking.policy.ReservationStatus;
import com.selvero.millenniumhotels.city.HotelSearchFragment;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.deeplink.DeepLinkAction;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.NoticeViewModel;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.NotificationHandler;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.NotificationViewModel;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.UpComingOrderViewModel;
import com.selvero.millenniumhotels.kotlin.mode.ConfirmationMode;
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse;
import com.selvero.millenniumhotels.net.responses.CommonResponse;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

public final class LandingSearchFragment
  extends DataBindingFragment<AbstractHomeBinding, NotificationHandler, NotificationViewModel>
  implements NotificationHandler
{
  /**
   * Set in onCreateView, one per created view; getViewModel returns null before then.
   */
  public NotificationViewModel viewModel;
  private HashMap _$_findViewCache;
  private int layoutId = R.layout.fragment_landing_search;
  private int titleRes = R.string.screen_landing_search;
  private int analyticsScreenRes = R.string.adb_screen_landingSearch;
  /**
   * Never reassigned, so getTrackable always returns true.
   */
  private boolean backEnabled = true;
  
  public static final void storeArgument(LandingSearchFragment fragment, String key, Object value)
  {
    fragment.putCachedValue(key, value);
  }
  
  @Override
  public void showOrderDetails(UpComingOrderViewModel viewMode)
  {
    // Only the first confirmation is used; with an empty list roomOrderId stays null and the
    // request is still sent with it.
    ConfirmationMode mode = CollectionsKt.firstOrNull(viewMode.getMode().getNumbers());
    String roomOrderId = mode != null ? mode.getRoomorderid() : null;
    // The loading state started here is closed by onClose in both the result callback and the
    // error callback.
    showLoading();
    // The request runs on an IO thread and both callbacks run on the main thread; the subscription
    // joins the fragment's disposables.
    getDisposables().add(ApiClient.service.getByRoomOrderId(roomOrderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CommonResponse<CheckPayStatusResponse>>()
    {
      @Override
      public final void accept(CommonResponse<CheckPayStatusResponse> response)
      {
        LandingSearchFragment.this.onClose();
        // An unsuccessful response only closes loading; nothing else is shown.
        if (response.success)
        {
          // Both values are cached before start, so they are already in place when
          // PaymentSuccessFragment is created.
          LandingSearchFragment.storeArgument(LandingSearchFragment.this, "Normal", ReservationStatus.UpComing);
          LandingSearchFragment fragment = LandingSearchFragment.this;
          Object data = response.data;
          LandingSearchFragment.storeArgument(fragment, "PaymentSuccessFragment", data);
          LandingSearchFragment.this.start(new PaymentSuccessFragment());
        }
      }
    }, new Consumer<Throwable>()
    {
      @Override
      public final void accept(Throwable error)
      {
        // Errors are not reported to the user; loading is simply closed.
        LandingSearchFragment.this.onClose();
      }
    }));
  }
  
  @Override
  public NotificationViewModel getViewModel()
  {
    return this.viewModel;
  }
  
  public void setViewModel(NotificationViewModel viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public void setupFloatButton(Button button)
  {
    button.setBackgroundResource(R.drawable.nav_logo);
    resetFloatMargin();
    // Calls into the view model, so this must run after onCreateView has set it.
    getViewModel().updateButtonVisibility();
  }
  
  @Override
  public boolean getTrackable()
  {
    return this.backEnabled;
  }
  
  @Override
  public int getScreenNameResId()
  {
    return this.analyticsScreenRes;
  }
  
  @Override
  public void onSupportVisible()
  {
    super.onSupportVisible();
    // Runs on every return to this screen, not just on the first display.
    getViewModel().refresh();
  }
  
  @Override
  public int getDefaultTitleRes()
  {
    return this.titleRes;
  }
  
  @Override
  public void showNoticeMessage(NoticeViewModel vm)
  {
    FragmentActivity hostActivity = getActivity();
    LandingActivity activity = hostActivity instanceof LandingActivity ? (LandingActivity) hostActivity : null;
    if (activity != null)
    {
      // A URL the parser cannot turn into an action yields null, and the tap then does nothing.
      DeepLinkAction action = DeepLinkAction.PARSER.parse(vm.getMessage().getUrl());
      if (action != null) {
        action.openSafely(activity);
      }
    }
  }
  
  @Override
  public boolean isToolbarHidden()
  {
    getViewModel().updateButtonVisibility();
    // Always hides the toolbar; updating the button visibility is a side effect of this check.
    return true;
  }
  
  @Override
  public void showCheckin(UpComingOrderViewModel viewMode)
  {
    // The order passed in is not used; check-in simply switches the host to its manage tab.
    FragmentActivity hostActivity = getActivity();
    LandingActivity activity = hostActivity instanceof LandingActivity ? (LandingActivity) hostActivity : null;
    if (activity != null)
    {
      Context context = getContext();
      if (context == null) {
        // A missing context throws here instead of skipping, unlike the null host check above.
        throw new NullPointerException();
      }
      // A new, unattached View stands in for the click source that the tab handler takes.
      activity.onManageTabClick(new View(context));
    }
  }
  
  @Override
  public void applyDefaultFloatMargin(int tab)
  {
    resetFloatMargin();
  }
  
  @Override
  public void onTabClick(View view)
  {
    start(new HotelSearchFragment());
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The view model must exist before super.onCreateView, and the recycler is wired afterwards
    // because it reads the binding that call sets up.
    setViewModel(new NotificationViewModel(this, inflater, getStringResolver()));
    View view = super.onCreateView(inflater, container, savedInstanceState);
    RecyclerView recyclerView = ((AbstractHomeBinding) getBinding()).recyclerView;
    // LinearLayoutManager defaults to a vertical list; the adapter comes from this view's own view
    // model.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(getViewModel().getAdapter());
    return view;
  }
  
  @Override
  public int getLayoutId()
  {
    return this.layoutId;
  }
  
  @Override
  public void dismissNotice(NoticeViewModel vm)
  {
    // Handled just like showNoticeMessage: the notice's URL is parsed and, when it yields an
    // action, opened on the LandingActivity host.
    FragmentActivity hostActivity = getActivity();
    LandingActivity activity = hostActivity instanceof LandingActivity ? (LandingActivity) hostActivity : null;
    if (activity != null)
    {
      DeepLinkAction action = DeepLinkAction.PARSER.parse(vm.getMessage().getUrl());
      if (action != null) {
        action.openSafely(activity);
      }
    }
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
    // Each new view gets a new view model, so the old one's subscriptions to app-wide streams end here.
    getViewModel().clearSubscriptions();
    _$_clearFindViewByIdCache();
  }
}
