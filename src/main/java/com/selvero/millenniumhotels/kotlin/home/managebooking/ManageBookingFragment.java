/*
 * Lets a user look up a booking and opens the booking page the server returns. A confirm click
 * sends an analytics event and calls loadManageBooking, which asks the presenter to retrieve the
 * booking and routes the reply. A reply with a URL goes to loadBridgeUrl, a failed reply shows a
 * not-found dialog, and status 100 with no logged-in user opens LoginActivity after the handler
 * from createLoginHandler is registered on the LandingActivity. That handler asks for the URL
 * again once the user is logged in. The fragment also opens the privacy and terms pages and hides
 * the floating button.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.api.ApiService;
import com.selvero.millenniumhotels.binding.ScrollContentBinding;
import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseFragment;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.textresources.ConditionalAction;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginActivity;
import com.selvero.millenniumhotels.kotlin.mode.ManageBookingResponse;
import com.selvero.millenniumhotels.mode.User;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.utils.ConfigUpdater;

import java.util.HashMap;
import java.util.List;

public final class ManageBookingFragment
  extends DataBindingFragment<ScrollContentBinding, SearchActions, ManageBookingPresenter>
  implements SearchActions
{
  /**
   * May be null; clearCache checks for that before clearing it.
   */
  private HashMap viewCache;
  /**
   * Returned by getTrackable; it starts true and nothing in this class changes it.
   */
  private boolean showsActionBar = true;
  /**
   * Built with this fragment as its SearchActions callback and the base class's string resolver;
   * getViewModel returns this same object.
   */
  private ManageBookingPresenter presenter = new ManageBookingPresenter((SearchActions)this, getStringResolver());
  private final int titleResId = R.string.screen_manage_booking;
  private int layoutResId = R.layout.fragment_manage_booking;
  /**
   * Screen name resource that getScreenNameResId reports for analytics.
   */
  private int analyticsScreenResId = R.string.adb_screen_manage_booking;

  /**
   * Static accessor that lets the anonymous observer in loadManageBooking reach the protected
   * getDisposables list.
   */
  public static final List accessDisposables(ManageBookingFragment fragment) {
    return fragment.getDisposables();
  }
  
  /**
   * Shows the loading indicator and subscribes to the presenter's booking request; onNext,
   * onComplete and onError each call onClose, so the indicator is hidden on every reply path.
   */
  private final void loadManageBooking()
  {
    showLoading();
    getViewModel().retrieveBooking(new io.reactivex.Observer<CommonResponse<ManageBookingResponse>>() {
      @Override
      public void onNext(CommonResponse<ManageBookingResponse> response) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(response, "response");
        if (response.isSuccess()) {
          // Hides the loading indicator before choosing between login, loading the URL and the
          // error dialog; onComplete calls onClose again later.
          ManageBookingFragment.this.onClose();
          // Status 100: the booking is only shown after the user has logged in
          if (response.status == 100) {
            // The login state is read from the application-wide user when the reply arrives, not
            // when the request was sent.
            User user = MillenniumHotelsApplication.instance.user;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
            // A user who is already logged in gets no further action in this branch; only a
            // logged-out user is sent to log in.
            if (!user.getIsLogin()) {
              LandingActivity activity = (LandingActivity) ManageBookingFragment.this.getActivity();
              if (activity != null) {
                // The handler is registered on the activity before login is launched; both calls
                // are skipped when the fragment has no activity.
                activity.setPendingCallback(ManageBookingFragment.this.createLoginHandler());
              }
              if (activity != null) {
                activity.openActivityForResultWithExtra(LoginActivity.class, 99, "LOGIN_STATE_NAME", 1);
              }
            }
          } else {
            // Any other successful status carries the booking page URL in response.data.
            ManageBookingFragment.this.loadBridgeUrl(response.data.getUrl());
          }
        } else {
          // A failed reply shows an invalid-information / order-not-found alert whose OK and
          // cancel only close it.
          ManageBookingFragment.this.onClose();
          BaseFragment baseFragment = ManageBookingFragment.this;
          CharSequence title = baseFragment.getStringResolver()
              .getString(R.string.alert_invalid_information);
          CharSequence message = ManageBookingFragment.this.getStringResolver()
              .getString(R.string.alert_order_not_found);
          String okText = ResourceHelper.getString(R.string.OK);
          kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(okText, "Asset.getString(R.string.OK)");
          baseFragment.showDialogWithButton(title, message, okText, EmptyOkClickListener.INSTANCE, EmptyCancelListener.INSTANCE);
        }
      }

      @Override
      public void onComplete() {
        ManageBookingFragment.this.onClose();
      }

      @Override
      public void onError(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(e, "e");
        ManageBookingFragment.this.onClose();
        // Any stream error shows the base class's error display with a null message.
        ManageBookingFragment.this.showError(null);
      }

      @Override
      public void onSubscribe(io.reactivex.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(d, "d");
        // Adds the subscription to the fragment's disposables list through accessDisposables.
        ManageBookingFragment.accessDisposables(ManageBookingFragment.this).add(d);
      }
    });
  }
  
  /**
   * Builds a ConditionalAction whose check is the current login state: onTrue repeats the booking
   * URL request and onFalse does nothing. The action is bound to the host activity before it is
   * returned.
   */
  public final ConditionalAction createLoginHandler()
  {
    final ConditionalAction conditionalAction = new ConditionalAction()
    {
      @Override
      public boolean check() {
        MillenniumHotelsApplication app = MillenniumHotelsApplication.instance;
        User user = app.user;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
        Boolean isLogin = user.getIsLogin();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(isLogin, "app.user.isLogin");
        return isLogin.booleanValue();
      }

      // Loads the booking again once the user has logged in
      @Override
      public void onTrue() {
        ApiService localApiClient = ApiClient.service;
        // The last-name and confirmation-number fields are read when onTrue runs, not when the
        // handler was built; the request runs on the IO scheduler and its reply is handled on the
        // main thread.
        localApiClient.getSubOrderUrl((String) ManageBookingFragment.this.getViewModel().getLastName().getInputText().get(),
            (String) ManageBookingFragment.this.getViewModel().getConfirmationNumber().getInputText().get())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.Observer<CommonResponse<ManageBookingResponse>>() {
              @Override
              public void onNext(CommonResponse<ManageBookingResponse> response) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(response, "response");
                // Unlike loadManageBooking, this path ignores a failure or a second status 100: it
                // shows no dialog and no second login prompt.
                if (response.isSuccess() && response.status != 100) {
                  ManageBookingFragment.this.loadBridgeUrl(response.data.getUrl());
                }
              }

              @Override
              public void onComplete() {
              }

              @Override
              public void onError(Throwable e) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(e, "e");
              }

              @Override
              public void onSubscribe(io.reactivex.disposables.Disposable d) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(d, "d");
              }
            });
      }

      @Override
      public void onFalse() {
      }
    };
    ConditionalAction localConditionalAction = conditionalAction;
    FragmentActivity localObject = getActivity();
    // bindEvents receives null when the host is not a LandingActivity.
    if (!(localObject instanceof LandingActivity)) {
      localObject = null;
    }
    localConditionalAction.bindEvents((LandingActivity)localObject);
    return (ConditionalAction)localConditionalAction;
  }
  
  @Override
  public ManageBookingPresenter getViewModel() {
    return this.presenter;
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(paramView, "view");
    super.onViewCreated(paramView, paramBundle);
    // Colours the status bar and moves the scroll content below it.
    applyStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar));
    ScrollView localScrollView = ((ScrollContentBinding)getBinding()).scrollContainer;
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(localScrollView, "binding.manageBookingScroller");
    applyStatusBarTopMargin(localScrollView);
    TextView localTextView = ((ScrollContentBinding)getBinding()).titleText;
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(localTextView, "binding.manageBookingPolicy");
    // LinkMovementMethod makes the links in this text view respond to taps.
    localTextView.setMovementMethod(LinkMovementMethod.getInstance());
    CommonExtensionsKt.setMargin(((ScrollContentBinding)getBinding()).firstItem.getRoot(), 0, 5);
  }
  
  @Override
  public void setupFloatButton(Button paramButton) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(paramButton, "button");
    // 8 is View.GONE, so this screen shows no floating button.
    paramButton.setVisibility(8);
  }
  
  @Override
  public void refreshLanding() {
    // Also resets the hint on the host activity, which is cast to LandingActivity and so must be
    // one.
    super.refreshLanding();
    ((LandingActivity)getHostActivity()).resetHint();
  }
  
  @Override
  public boolean getTrackable() {
    return this.showsActionBar;
  }
  
  @Override
  public int getScreenNameResId() {
    return this.analyticsScreenResId;
  }
  
  @Override
  public int getDefaultTitleRes() {
    return this.titleResId;
  }
  
  @Override
  public void refresh() {
    FragmentActivity localActivity = getActivity();
    if (localActivity != null) {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(localActivity, "activity!!");
      // Opens the privacy page URL from ConfigUpdater; with no attached activity it throws a
      // NullPointerException instead of doing nothing.
      String url = ConfigUpdater.getPrivacyUrl();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(url, "UrlUtils.getPrivacyUrl()");
      BookingUtils.openUrl(localActivity, url);
    } else {
      kotlin.jvm.internal.Intrinsics.throwNpe();
      throw null;
    }
  }
  
  @Override
  public void reset() {
    FragmentActivity localActivity = getActivity();
    if (localActivity != null) {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(localActivity, "activity!!");
      // Same as refresh, but it opens the terms page.
      String url = ConfigUpdater.getTermsUrl();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(url, "UrlUtils.getTermsUrl()");
      BookingUtils.openUrl(localActivity, url);
    } else {
      kotlin.jvm.internal.Intrinsics.throwNpe();
      throw null;
    }
  }

  @Override
  public void onConfirmButtonClick(View view) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
    // The analytics event is sent before the request starts, whatever the request's result.
    AnalyticsTracker.COMPANION.createTracker().trackScreen(R.string.adb_event_account_manageBooking, false);
    loadManageBooking();
  }
  
  @Override
  public int getLayoutId() {
    return this.layoutResId;
  }
  
  @Override
  public void clearCache() {
    HashMap localHashMap = this.viewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view cache is cleared only after the base class has torn down the view.
    clearCache();
  }
}
