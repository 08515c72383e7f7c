/*
 * Runs the account registration screen around a RegisterPresenter. onCreate prefills the
 * presenter's name and email inputs and its social type from a cached third-party login, attaches
 * a keyboard watcher and shows the presenter's view factory in a RecyclerView. The keyboard
 * callbacks move the submit button and toggle the presenter's register button. Confirming sends
 * the presenter's request through ApiClient on an io thread and handles the reply on the main
 * thread: success stores the token, currency and login state in the app's User, records analytics
 * and opens SuccessActivity, while a failed response shows an error dialog with the server's
 * message.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.binding.RecyclerLayoutBinding;
import com.selvero.millenniumhotels.commonUsage.SuccessActivity;
import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.helpers.LoginProvider;
import com.selvero.millenniumhotels.deeplink.DataBindingActivity;
import com.selvero.millenniumhotels.register.RegisterPresenter;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2;
import com.selvero.millenniumhotels.kotlin.analytics.SignInEvent2;
import com.selvero.millenniumhotels.kotlin.analytics.SignUpEvent;
import com.selvero.millenniumhotels.kotlin.analytics.UserDetailsEvent;
import com.selvero.millenniumhotels.kotlin.mode.ThirdPartyLoginMode;
import com.selvero.millenniumhotels.mode.User;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.net.responses.LoginResponse;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.ConfigUpdater;
import com.selvero.millenniumhotels.helpers.KeyboardCallback;
import com.selvero.millenniumhotels.helpers.KeyboardHeightWatcher;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class RegisterActivity extends DataBindingActivity<RecyclerLayoutBinding, LoginView2, RegisterPresenter> implements LoginView2, KeyboardCallback {

    private final int layoutId = R.layout.activity_register;
    /**
     * Created at field initialisation with this activity as its view and the resolver from
     * getStringResolver(); getViewModel() returns this same instance throughout.
     */
    private final RegisterPresenter viewModel = new RegisterPresenter(this, getStringResolver());
    private final int titleRes2 = R.string.screen_register;
    private final int adbTitleRes = R.string.adb_screen_register;
    /**
     * Read by isTrackable, which therefore always returns true.
     */
    private final boolean backEnabled = true;
    private KeyboardHeightWatcher keyboardUtil;
    /**
     * Set in onCreate only when a ThirdPartyLoginMode was cached; it stays null for a plain
     * registration, and onConfirmButtonClick then sends an empty social id.
     */
    private ThirdPartyLoginMode thirdPartyLoginMode;

    /**
     * Cached login provider read in onCreate; when it is null, no sign-in event is tracked after a
     * successful registration.
     */
    private LoginProvider thirdPartyLoginType;

    @Override
    public boolean isTrackable() {
        return backEnabled;
    }

    @Override
    public int getTitleRes() {
        // Returns the analytics screen name resource, while getDefaultTitleRes returns the visible
        // screen title that SignUpEvent is built from.
        return adbTitleRes;
    }

    @Override
    public int getDefaultTitleRes() {
        return titleRes2;
    }

    /**
     * Static entry used by the anonymous response observer to reach the private trackSignInEvent.
     */
    public static final void trackSignIn(RegisterActivity activity, int signInType) {
        activity.trackSignInEvent(signInType);
    }

    public static final LoginProvider getThirdPartyLoginType(RegisterActivity activity) {
        return activity.thirdPartyLoginType;
    }

    /**
     * signInType is a string resource id such as R.string.adb_constant_login_google; it and the
     * event name are both resolved to text before SignInEvent2 is sent.
     */
    private void trackSignInEvent(int signInType) {
        String event = ResourceHelper.getString(R.string.adb_event_signIn_complete);
        String signInTypeStr = ResourceHelper.getString(signInType);
        AnalyticsTracker.COMPANION.createTracker().trackEvent(new SignInEvent2(event, signInTypeStr));
    }


    @Override
    public void showMember() {
        // Opens the privacy URL from ConfigUpdater, while showNonMember opens the terms URL the
        // same way.
        String privacyUrl = ConfigUpdater.getPrivacyUrl();
        BookingUtils.openUrl(this, privacyUrl);
    }

    @Override
    public void onCloseClick() {
        finishLogin();
    }

    @Override
    public void showNonMember() {
        String str = ConfigUpdater.getTermsUrl();
        BookingUtils.openUrl(this, str);
    }

    @Override
    public void onKeyboardHidden(int height) {
        // 80 is Gravity.BOTTOM
        CommonExtensionsKt.setMargin(getBinding().submitButton, ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom_with_confirm_button), 80);
        // With the keyboard hidden, submitButton sits above the bottom by the confirm-button
        // margin and the presenter's register button is hidden.
        getViewModel().getRegisterButton().getVisible().set(false);
    }

    @Override
    public void onKeyboardShown(int height) {
        // With the keyboard shown the margin drops to zero, still bottom-aligned, and the register
        // button becomes visible.
        CommonExtensionsKt.setMargin(getBinding().submitButton, 0, 80);
        getViewModel().getRegisterButton().getVisible().set(true);

    }

    @Override
    public void onConfirmButtonClick(View view) {
        // The loading dialog shown here is closed again in onComplete.
        showLoading();
        String s;
        RegisterPresenter regitsterPresenter = getViewModel();
        ThirdPartyLoginMode mode = thirdPartyLoginMode;
        // Falls back to an empty social id when no third-party mode was cached or its id is null,
        // so a plain email sign-up sends "".
        if (mode == null
        || (s = mode.getId()) == null)  s = "";
        regitsterPresenter.setSocialId(s);
        Log.d("debugLogRequest", getViewModel().buildRequest().toString());
        // register runs on Schedulers.io(); observeOn moves every callback below to the main
        // thread, where views and dialogs may be touched.
        ApiClient.service.register(getViewModel().buildRequest()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResponse<LoginResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handing the Disposable to the presenter lets it be disposed together with the
                // presenter's other subscriptions.
                getViewModel().getDisposables().add(d);
            }

            @Override
            public void onNext(CommonResponse<LoginResponse> t) {
                if (t.isSuccess()) {
                    Log.d("debugLogRequest", "isSuccess");
                    User user = CommonExtensionsKt.getApp().user;
                    LoginResponse loginResponse = t.data;
                    // All user fields are set before save() so the saved copy includes the token,
                    // the currency, login type 1 and the logged-in flag.
                    user.setToken(loginResponse.getUser_token());

                    user = CommonExtensionsKt.getApp().user;
                    LoginResponse loginResponse2 = t.data;
                    user.setCurrency(loginResponse2.getCurrency());
                    CommonExtensionsKt.getApp().user.loginType = 1;
                    user = CommonExtensionsKt.getApp().user;
                    user.setIsLogin(true);
                    CommonExtensionsKt.getApp().user.save();
                    // The runnable is handed to requestUserProfileOnLogin; when run it tracks the
                    // sign-up with the screen title, then a registration-complete event with the
                    // age from the profile birthday and the member id.
                    CommonExtensionsKt.getApp().user.requestUserProfileOnLogin(new Runnable() {
                        @Override
                        public final void run() {
                            AnalyticsTracker2 analytics = AnalyticsTracker2.Companion.create();
                            int titleRes = getDefaultTitleRes();
                            analytics.trackEvent(new SignUpEvent(titleRes));
                            AnalyticsTracker tracker = AnalyticsTracker.COMPANION.createTracker();
                            String event = ResourceHelper.getString(R.string.adb_event_registration_complete);
                            User user = CommonExtensionsKt.getApp().user;
                            int age = AppUtils.yearsSinceDate(user.getProfile().getBirthday());
                            user = CommonExtensionsKt.getApp().user;
                            String memberId = user.getMemberId();
                            tracker.trackEvent(new UserDetailsEvent(event, age, memberId));
                        }
                    });
                    // Sign-in is tracked only when a login provider was cached in onCreate.
                    if (getThirdPartyLoginType(RegisterActivity.this) != null) {
                            RegisterActivity registerActivity = RegisterActivity.this;
                            LoginProvider thirdPartyLoginType = getThirdPartyLoginType(registerActivity);
                            int signInTypeRes;
                            if (thirdPartyLoginType != null) {
                                // Maps the provider to its analytics constant: Facebook,
                                // GooglePlus and Email each get their own string and any other
                                // value the guest one; e.g. GooglePlus gives
                                // adb_constant_login_google.
                                switch (thirdPartyLoginType) {
                                    case Facebook:
                                        signInTypeRes = R.string.adb_constant_login_facebook;
                                        break;
                                    case GooglePlus:
                                        signInTypeRes = R.string.adb_constant_login_google;
                                        break;
                                    case Email:
                                        signInTypeRes = R.string.adb_constant_login_email;
                                        break;
                                    default:
                                        signInTypeRes = R.string.adb_constant_login_guest;
                                        break;
                                }
                            } else {
                                signInTypeRes = R.string.adb_constant_login_guest;
                            }
                            trackSignIn(registerActivity, signInTypeRes);

                    }
                    // Opens the success screen with int extra 16 under the key "SuccessActivity",
                    // then finish() removes this screen so Back from the success screen does not
                    // return to the form.
                    Intent intent = new Intent(RegisterActivity.this, SuccessActivity.class);
                    intent.putExtra("SuccessActivity", 16);
                    RegisterActivity.this.startActivity(intent);
                    RegisterActivity.this.finish();
                } else  {
                    RegisterActivity registerActivity = RegisterActivity.this;
                    // A response that arrives but is not successful shows a dialog titled by
                    // alert_register_error, with the server's message as its body and an OK button
                    // whose listeners do nothing.
                    String string = registerActivity.getStringResolver().getString(R.string.alert_register_error).toString();
                    String str = t.message;
                    String string2 = ResourceHelper.getString(R.string.OK);
                    registerActivity.showDialogWithButton(string, str, string2, OkClickListener.INSTANCE, CancelListener.INSTANCE);
                }
            }

            @Override
            public void onError(Throwable e1) {
                // Transport or parsing failures arrive here instead of onNext, and showMessage is
                // called with null.
                RegisterActivity.this.showMessage(null);
            }

            @Override
            public void onComplete() {
                // Runs after onNext for a finished call and closes the loading dialog.
                RegisterActivity.this.dismissDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ThirdPartyLoginMode cached under this key means the user came from a social login; the
        // instanceof check skips any other cached value.
        Object s = getCachedValue("RegisterActivity");
        if (s != null && s instanceof ThirdPartyLoginMode) {
                thirdPartyLoginMode = (ThirdPartyLoginMode)s;
                RegisterPresenter presenter = getViewModel();
                LoginProvider ple = (thirdPartyLoginMode).getLoginType();
                // Social type of the registration, as LoginProvider.providerCode() gives it for
                // the login: Facebook 2, Google 3, anything else 1
                int socialType = 3;
                // getLoginType() must not be null here, because a switch on a null enum throws
                // NullPointerException; GooglePlus keeps the initial 3.
                switch (ple) {
                    case Facebook:
                        socialType = 2;
                        break;
                    case GooglePlus:
                        break;
                    default:
                        socialType = 1;
                        break;
                }
                presenter.setSocialType(socialType);
                // Prefills the first name, last name and email inputs from the social profile.
                getViewModel().getFirstName().getInputText().set((thirdPartyLoginMode).getFirstName());
                getViewModel().getLastName().getInputText().set((thirdPartyLoginMode).getLastName());
                getViewModel().getEmail().getInputText().set((thirdPartyLoginMode).getEmail());
        }

        // Read from a separate cache key and may be null, in which case sign-in tracking is
        // skipped after registration.
        thirdPartyLoginType = (LoginProvider)getCachedValue("RegisterActivity_3rd_login_type");
        // Reports keyboard changes to this activity's KeyboardCallback methods; it is registered
        // in onResume and unregistered in onStop, so that pairing must be kept if lifecycle code
        // moves.
        keyboardUtil = new KeyboardHeightWatcher(getWindow().getDecorView(), getBinding().getRoot(), this);
        RecyclerView recyclerView = getBinding().list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView = getBinding().list;
        // The presenter's view factory is the list adapter, so the form rows come from the
        // presenter.
        recyclerView.setAdapter(getViewModel().getViewFactory());
    }

    @Override
    protected void onResume() {
        super.onResume();
        keyboardUtil.register();
    }

    @Override
    protected void onStop() {
        super.onStop();
        keyboardUtil.unregister();
    }

    @Override
    public void finishLogin() {
        this.finish();
    }

    @Override
    public void hideLoading() {
        this.dismissDialog();
    }

    @Override
    public void showLoading4() {
        this.showLoading();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public RegisterPresenter getViewModel() {
        return this.viewModel;
    }

    /**
     * The screen moves its own submit button when the keyboard shows, so the watcher adds no
     * padding.
     */
    @Override
    public boolean isAdjustable() {
        return false;
    }

    @Override
    public int getOffset() {
        return 0;
    }
}
