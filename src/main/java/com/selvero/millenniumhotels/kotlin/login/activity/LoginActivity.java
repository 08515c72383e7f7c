/*
 * Sign-in screen offering guest, email, Facebook, Google and account-creation paths. Social logins
 * go through LoginManager; its success callback sends the third-party data to the server through
 * the view model. On success that callback stores the user's token and settings, fires analytics
 * and navigates. Navigation depends on loginState, read from the launching intent: 0 opens
 * LandingActivity, any other value finishes back to the caller. onResume also restores a persisted
 * base URL when switching is enabled. It then routes automatically: a logged-in user or a guest
 * with state 0 is sent on, and a user with neither status is signed in as a guest.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.api.ApiService;
import com.selvero.millenniumhotels.binding.LoginActivityBinding2;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.helpers.LoginManager;
import com.selvero.millenniumhotels.helpers.LoginProvider;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.DataBindingActivity;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2;
import com.selvero.millenniumhotels.kotlin.analytics.LoginTrack;
import com.selvero.millenniumhotels.kotlin.analytics.SignInEvent;
import com.selvero.millenniumhotels.kotlin.analytics.SignInEvent2;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.mode.Country;
import com.selvero.millenniumhotels.kotlin.mode.ThirdPartyLoginMode;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.net.responses.LoginResponse;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.ConfigUpdater;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LoginActivity extends DataBindingActivity<LoginActivityBinding2, WelcomeView, LoginViewModel> implements WelcomeView, LoginManager.LoginHandler {
    /**
     * Read from the "LOGIN_STATE_NAME" intent extra in onCreate, defaulting to 0; it decides
     * between opening LandingActivity and finishing after sign-in.
     */
    private int loginState;
    private int layoutId = R.layout.activity_login;
    private LoginViewModel viewMode = new LoginViewModel(this, getStringResolver());
    private int screenNameId = R.string.screen_name_sign_in;
    private int adbScreenId = R.string.adb_screen_login;
    private boolean backEnabled = true;
    /**
     * Drives Facebook and Google sign-in; it needs the activity results forwarded from
     * onActivityResult to complete its flows.
     */
    private LoginManager socialLoginHelper = new LoginManager();

    // Accessors used by the anonymous callbacks.
    public static final void trackSignInComplete(LoginActivity activity, int type) {
        activity.sendSignInComplete(type);
    }

    public static final int getLoginState(LoginActivity activity) {
        return activity.loginState;
    }

    public static final void putPendingExtra(LoginActivity activity, String key, Object value) {
        activity.saveToCache(key, value);
    }

    @Override
    public BaseActivity getHostActivity() {
        return this;
    }

    @Override
    public boolean isTrackable() {
        return backEnabled;
    }

    @Override
    public LoginViewModel getViewModel() {
        return viewMode;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getDefaultTitleRes() {
        return screenNameId;
    }

    @Override
    public int getTitleRes() {
        return adbScreenId;
    }

    @Override
    public void onLoginStart(LoginProvider type) {
        Intrinsics.checkNotNullParameter(type, "type");
        AppUtils.logDebug(type.providerKey() + " failed!");
    }

    @Override
    public void onLoginSuccess(final LoginProvider type, final ThirdPartyLoginMode mode) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.showLoading();
        // The request runs on the scheduler from io.reactivex.schedulers.Schedulers.io(), and results are handled on the one
        // from io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). The dialog is dismissed on both the success path and the error
        // path.
        io.reactivex.disposables.Disposable disp = this.getViewModel().requestLogin(mode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<CommonResponse<LoginResponse>>() {
            @Override
            public final void accept(CommonResponse<LoginResponse> it) {
                LoginActivity.this.dismissDialog();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // On success the token, currency, provider code and login flag are set on the
                // shared user, and only then is save() called, so the saved state includes all of
                // them.
                if (it.isSuccess()) {
                    CommonExtensionsKt.getApp().user.setToken(((LoginResponse) it.data).getUser_token());
                    CommonExtensionsKt.getApp().user.setCurrency(((LoginResponse) it.data).getCurrency());
                    CommonExtensionsKt.getApp().user.loginType = type.providerCode();
                    CommonExtensionsKt.getApp().user.setIsLogin(Boolean.TRUE);
                    CommonExtensionsKt.getApp().user.save();

                    // The LoginTrack analytics event is passed as a callback to the profile
                    // request rather than fired directly here.
                    CommonExtensionsKt.getApp().user.requestUserProfileOnLogin(new Runnable() {
                        @Override
                        public final void run() {
                            AnalyticsTracker2.Companion.create().trackEvent(new LoginTrack(ResourceHelper.getString(LoginActivity.this.getDefaultTitleRes())));
                        }
                    });

                    int s2;
                    // Maps the provider to the analytics label. Facebook gives
                    // adb_constant_login_facebook and GooglePlus gives adb_constant_login_google;
                    // any other provider is reported with the guest label.
                    switch (type) {
                        case Facebook:
                            s2 = R.string.adb_constant_login_facebook;
                            break;
                        case GooglePlus:
                            s2 = R.string.adb_constant_login_google;
                            break;
                        default:
                            s2 = R.string.adb_constant_login_guest;
                    }

                    LoginActivity.trackSignInComplete(LoginActivity.this, s2);
                    if (LoginActivity.getLoginState(LoginActivity.this) == 0) {
                        LoginActivity.this.openActivity(LandingActivity.class);
                    } else {
                        LoginActivity.this.finish();
                    }
                } else if (it.status == 2) {
                    LoginActivity.putPendingExtra(LoginActivity.this, "RegisterActivity", mode);
                    LoginActivity.putPendingExtra(LoginActivity.this, "RegisterActivity_3rd_login_type", type);
                    // Registration opens as "Create an account" opens it: after the country list
                    // is fetched where none is saved in the current language.
                    LoginActivity.this.onClickCreateAccount(LoginActivity.this.getWindow().getDecorView());
                }

            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                // A failed request only dismisses the loading dialog; no message is shown and no
                // state changes.
                LoginActivity.this.dismissDialog();
            }
        });
        Intrinsics.checkNotNullExpressionValue(disp, "viewMode.try3rdLogin(mod…ress()\n                })");
        // Adds the subscription to the activity's composite disposable alongside its other
        // subscriptions.
        io.reactivex.rxkotlin.DisposableKt.addTo(disp, this.getCompositeDisposable());
    }

    // Lets the user switch the backend environment.
    @Override
    public void showSignUp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The environment names and the URL list are indexed together by IpSelectListener, so
        // entry i of each must describe the same environment.
        final String[] envNames = ResourceHelper.getStringArray(R.array.envs);
        final ArrayList urls = kotlin.collections.CollectionsKt.arrayListOf(new String[]{CommonExtensionsKt.base64Decode("aHR0cDovL21oZGV2MDMubG93ZXByb2Zlcm90ZWNoLmNvbQ=="),
                CommonExtensionsKt.base64Decode("aHR0cHM6Ly91YXQzLm1pbGxlbm5pdW1ob3RlbHMuY29t"),
                CommonExtensionsKt.base64Decode("aHR0cHM6Ly9zdGFnaW5nLm1pbGxlbm5pdW1ob3RlbHMuY29t"),
                CommonExtensionsKt.base64Decode("aHR0cHM6Ly93d3cubWlsbGVubml1bWhvdGVscy5jb20=")});
        int idx = urls.indexOf(AppConfig.baseUrl);
        // The current base URL preselects its entry. If that URL is not in the list, indexOf
        // returns -1 and no dialog is shown at all.
        if (idx >= 0) {
            dialog.setSingleChoiceItems(envNames, idx, new IpSelectListener(envNames, urls));
            dialog.create().show();
        }
    }

    @Override
    public void showLoginOptions() {
        // Despite the method name, this starts the Facebook login flow and records its analytics
        // start event.
        trackSignInStart(R.string.adb_constant_login_facebook);
        this.socialLoginHelper.login(this, LoginProvider.Facebook);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.socialLoginHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickBookAsGuest(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Guest sign-in is synchronous, so the start and complete events are both tracked before
        // navigating.
        trackSignInStart(R.string.adb_constant_login_guest);
        CommonExtensionsKt.getApp().user.loginAsGuest();
        sendSignInComplete(R.string.adb_constant_login_guest);
        if (this.loginState == 0) {
            this.openActivity(LandingActivity.class);
        } else {
            this.finish();
        }
    }

    @Override
    public void onClickCreateAccount(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // When the saved language differs from the current one, the country list is fetched and
        // saved with the true flag before registration opens. When they match, registration opens
        // at once. A failed response or an error only dismisses the dialog, and registration does
        // not open.
        if (!Intrinsics.areEqual(AppConfig.getSavedLanguage(), LanguageManager.companion.getInstance().getCurrentLanguage().getLang())) {
            this.showLoading();
            List<io.reactivex.disposables.Disposable> list = this.getPendingRequests();
            ApiService service = ApiClient.service;
            Intrinsics.checkNotNullExpressionValue(service, "API.service");
            io.reactivex.disposables.Disposable disp = service.getCountryList().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<CommonResponse<List<Country>>>() {
                @Override
                public final void accept(CommonResponse<List<Country>> r) {
                    LoginActivity.this.dismissDialog();
                    Intrinsics.checkNotNullExpressionValue(r, "r");
                    if (r.isSuccess()) {
                        CommonExtensionsKt.getApp().saveCountries(r.data, true);
                        LoginActivity.this.openActivity(RegisterActivity.class);
                    }

                }
            }, new io.reactivex.functions.Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    LoginActivity.this.dismissDialog();
                }
            });
            Intrinsics.checkNotNullExpressionValue(disp, "API.service.countries\n  …()\n                    })");
            // Tracked in the pending-request list rather than the composite disposable used by the
            // social-login request.
            list.add(disp);
        } else {
            this.openActivity(RegisterActivity.class);
        }

    }

    @Override
    public void onClickEmailLogin(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        trackSignInStart(R.string.adb_constant_login_email);
        this.openActivity(EmailLoginActivity.class);
    }

    @Override
    public void onClickGooglePlus(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        trackSignInStart(R.string.adb_constant_login_google);
        this.socialLoginHelper.login(this, LoginProvider.GooglePlus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loginState = this.getIntent().getIntExtra("LOGIN_STATE_NAME", 0);
        // Runs each time the screen is created, before onResume performs its routing checks.
        CommonExtensionsKt.getApp().user.tryLogin();
    }

    @Override
    protected void onDestroy() {
        // The provider check runs before super.onDestroy, while the activity is still intact.
        this.socialLoginHelper.checkProvider();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getViewModel().loadLabels();
        // The saved URL is restored only when it is non-empty and differs from the current one. An
        // empty saved value, the default when nothing was stored, leaves the current URL in place.
        // The rebuild sequence matches IpSelectListener.
        if (AppConfig.switchEnabled) {
            String previousUrl = CommonExtensionsKt.getApp().getPreferences().getString("Last_Url", "");
            if (!Intrinsics.areEqual(previousUrl, AppConfig.baseUrl)) {
                Intrinsics.checkNotNullExpressionValue(previousUrl, "previousUrl");
                if (previousUrl.length() > 0) {
                    AppConfig.baseUrl = previousUrl;
                    ConfigUpdater.resetUrls();
                    ApiClient.initService(AppConfig.baseUrl);
                    CommonExtensionsKt.getApp().getPreferences().edit().putString("Last_Url", AppConfig.baseUrl).apply();
                }
            }
        }

        // A logged-in user is sent on by loginState. A guest is sent on only when loginState is 0
        // and otherwise stays on this screen.
        if (CommonExtensionsKt.getApp().user.getIsLogin()) {
            if (this.loginState == 0) {
                this.openActivity(LandingActivity.class);
            } else {
                this.finish();
            }
        } else if (CommonExtensionsKt.getApp().user.isLoginAsGuest()) {
            if (this.loginState == 0) {
                this.openActivity(LandingActivity.class);
            }
        } else {
            // With neither status set, the binding's progressView is passed to onClickBookAsGuest,
            // which only null-checks the view. The user is therefore signed in as a guest and
            // navigated on without any tap.
            View createAccountView = ((LoginActivityBinding2) this.getBinding()).progressView;
            Intrinsics.checkNotNullExpressionValue(createAccountView, "binding.createAccount");
            this.onClickBookAsGuest(createAccountView);
        }

    }

    @Override
    public void onLoginFailed(LoginProvider type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    /**
     * Resolves the event name and the given login-type string resource and sends them as a
     * SignInEvent. sendSignInComplete below does the same with SignInEvent2.
     */
    private final void trackSignInStart(int type) {
        AnalyticsTracker tracker = AnalyticsTracker.COMPANION.createTracker();
        String eventName = ResourceHelper.getString(R.string.adb_event_signIn_start);
        Intrinsics.checkNotNullExpressionValue(eventName, "Asset.getString(R.string.adb_event_signIn_start)");
        String loginType = ResourceHelper.getString(type);
        Intrinsics.checkNotNullExpressionValue(loginType, "Asset.getString(type)");
        tracker.trackEvent(new SignInEvent(eventName, loginType));
    }

    private final void sendSignInComplete(int type) {
        AnalyticsTracker tracker = AnalyticsTracker.COMPANION.createTracker();
        String eventName = ResourceHelper.getString(R.string.adb_event_signIn_complete);
        Intrinsics.checkNotNullExpressionValue(eventName, "Asset.getString(R.string…db_event_signIn_complete)");
        String loginType = ResourceHelper.getString(type);
        Intrinsics.checkNotNullExpressionValue(loginType, "Asset.getString(type)");
        tracker.trackEvent(new SignInEvent2(eventName, loginType));
    }
}
