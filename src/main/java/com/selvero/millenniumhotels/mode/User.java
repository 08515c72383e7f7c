/*
 * Holds the app's signed-in user session: the auth token, currency, date-format choice, loyalty
 * and account fields, and a cached profile. save() writes the non-transient fields as JSON under
 * "Storage_User", and tryLogin() reads them back on startup. setIsLogin and logout announce
 * EVENT_LOGIN and EVENT_LOGOUT on the event subject, and logout also wipes storage, the ApiClient
 * globals and the push-device registration. The token and currency are mirrored into ApiClient
 * static fields, which requests read. The profile can be fetched once (requestUserProfile), as
 * cached-then-fresh (wantProfile), or as a throttled stream fed into a BehaviorSubject
 * (currentProfile).
 */
package com.selvero.millenniumhotels.mode;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.helpers.LoginProvider;
import com.selvero.millenniumhotels.helpers.LoginManager;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.kotlin.common.TaskManager;
import com.selvero.millenniumhotels.kotlin.mode.DateFormatSetting;
import com.selvero.millenniumhotels.kotlin.mode.PushTokeMode;
import com.selvero.millenniumhotels.kotlin.mode.UserProfileMode;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.utils.AppUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class User {
    /**
     * Values published on the event subject: setIsLogin emits EVENT_LOGIN and logout emits
     * EVENT_LOGOUT.
     */
    public static final int EVENT_LOGIN = 9999;
    public static final int EVENT_LOGOUT = 9998;
    /**
     * Only the fields not marked transient are written by Gson in save() and copied back in
     * tryLogin.
     */
    private String token;
    private String currency = "";
    private String memberId = "";
    private String userLoyalty = "";
    private String loyaltyStatus = "";
    private String loyaltyTier = "";
    private String email = "";
    private String googlePlusAccount = "";
    private String facebookAccount = "";
    private String dateFormatString = "MM/dd/yyyy";
    /**
     * Transient, so it is not stored; tryLogin rebuilds it from the stored dateFormatString
     * through setFormatString.
     */
    private transient DateFormatSetting dateFormate;
    public int loginType;
    private transient UserProfileMode profile;
    /**
     * Created lazily by the first currentProfile() call, which also subscribes holder to load so
     * that each reload response reaches this subject.
     */
    private transient io.reactivex.subjects.BehaviorSubject<UserProfileMode> current;
    private transient Disposable holder;
    private transient Boolean isLogin = false;
    /**
     * Shared by requestUserProfile and requestUserProfileOnLogin, so starting either one cancels a
     * pending call from the other.
     */
    private transient Disposable profileRequest;
    /**
     * Shared by the register and unbind calls, so a new registration cancels a pending unbind and
     * the other way round.
     */
    private transient Disposable tokenDisposable;
    private transient String deviceToken = "";
    private transient String pushType = "";
    private transient Boolean isLoginPageCreated = false;
    private transient TaskManager sequencePopupManager = new TaskManager();

    public Boolean getLoginPageCreated() {
        return isLoginPageCreated;
    }

    public void setLoginPageCreated(Boolean loginPageCreated) {
        isLoginPageCreated = loginPageCreated;
    }

    public TaskManager getSequencePopupManager() {
        return sequencePopupManager;
    }

    /**
     * Forwards a profile to currentProfile subscribers only when the response reports success and
     * carries data; other responses are dropped without a signal.
     */
    private void emitProfile(CommonResponse<UserProfileMode> response) {
        if (response.success) {
            UserProfileMode data = response.data;
            if (data != null)
                current.onNext(data);
        }
    }

    /**
     * PublishSubject delivers only to observers already subscribed, so login and logout events are
     * not replayed to late subscribers.
     */
    private transient io.reactivex.subjects.PublishSubject<Integer> event = io.reactivex.subjects.PublishSubject.create();

    public io.reactivex.subjects.PublishSubject<Integer> getEvent() {
        return event;
    }

    /**
     * The Boolean pushed here is ignored; each value only triggers a profile fetch through load.
     */
    private transient io.reactivex.subjects.PublishSubject<Boolean> reload = io.reactivex.subjects.PublishSubject.create();
    // Reload requests are throttled; a failed request yields an empty response
    private transient Flowable<CommonResponse<UserProfileMode>> load = reload
            .throttleLatest(5, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())
            .toFlowable(io.reactivex.BackpressureStrategy.DROP)
            .flatMap(trigger -> ApiClient.service.getUserProfile()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorResumeNext((Throwable err) -> Observable.just(CommonResponse.empty()))
                    .toFlowable(io.reactivex.BackpressureStrategy.BUFFER));

    public void reloadProfile() {
        reload.onNext(false);
    }

    /**
     * With no cached profile, it makes one request, and on an error it logs the app user out and
     * the stream then emits nothing more. With a cached profile, it emits that profile first and
     * then a fresh one, and errors are swallowed. Each emitted profile is stored through
     * setProfile.
     */
    public Observable<UserProfileMode> wantProfile() {
        if (profile == null)
            return ApiClient.service.getUserProfile().flatMap((r) -> Observable.just(r.data))
                    .onErrorResumeNext((io.reactivex.ObservableSource<UserProfileMode>) (t) -> MillenniumHotelsApplication.instance.user.logout())
                    .doOnNext(this::setProfile);
        else
            return Observable.just(profile)
                    .concatWith(ApiClient.service.getUserProfile().flatMap((r) -> Observable.just(r.data)))
                    .onErrorResumeNext((t) -> {
                    })
                    .doOnNext(this::setProfile);

    }

    /**
     * Returns a BehaviorSubject, so a new subscriber gets the last emitted profile at once and
     * later ones as reloads finish.
     */
    public io.reactivex.subjects.BehaviorSubject<UserProfileMode> currentProfile() {
        if (current == null) {
            current = io.reactivex.subjects.BehaviorSubject.create();
            holder = load
                    .subscribe(this::emitProfile);
        }
        // Each call asks for a reload, but the five-second throttle in load merges rapid calls
        // into at most one request per window.
        reloadProfile();
        return current;
    }

    public User() {
        dateFormate = DateFormatSetting.DDMMYYYY;
    }

    public boolean isLoginAsGuest() {
        return MillenniumHotelsApplication.getInstance().getStorage().getBoolean("Storage_Guest", false);
    }

    /**
     * logout clears the guest flag, so it must run before the flag is set to true here; the
     * reverse order would leave guest mode off.
     */
    public void loginAsGuest() {
        if (isLogin)
            logout();
        MillenniumHotelsApplication.getInstance().getStorage().edit()
                .putBoolean("Storage_Guest", true)
                .apply();
    }

    /**
     * Registers with the server at once; publishDeviceToken returns early when deviceToken is null
     * or empty.
     */
    public void setDeviceToken(String deviceToken, String pushType) {
        this.deviceToken = deviceToken;
        this.pushType = pushType;
        publishDeviceToken();
    }

    /**
     * ApiClient.currency wins: when it differs from the local field, setCurrency copies it here.
     * For example, a local "USD" and an ApiClient value of "SGD" leave both set to "SGD".
     */
    public String getCurrency() {
        if (ApiClient.currency.equals(currency))
            return currency;
        else
            setCurrency(ApiClient.currency);
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        ApiClient.currency = currency;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getUserLoyalty() {
        return userLoyalty;
    }

    public String getLoyaltyStatus() {
        return loyaltyStatus;
    }

    public String getLoyaltyTier() {
        return loyaltyTier;
    }

    public String getEmail() {
        return profile == null ? "" : profile.getEmail();
    }

    public String getToken() {
        return token;
    }

    /**
     * Also sets ApiClient.userToken, so requests made afterwards carry this token.
     */
    public void setToken(String token) {
        this.token = token;
        ApiClient.userToken = token;
    }

    public DateFormatSetting getDateFormate() {
        return dateFormate;
    }

    public String getFormatString() {
        return dateFormate.getFormatString();
    }

    public void setDateFormate(DateFormatSetting setting) {
        setFormatString(setting.getFormatString());
    }

    /**
     * Matches the three known settings ignoring case but keeps the caller's casing in
     * dateFormatString. A string that matches none leaves both fields unchanged. formatString must
     * be non-null because toLowerCase is called on it.
     */
    public void setFormatString(String formatString) {
        if (AppUtils.equalsNullSafe(formatString.toLowerCase(), DateFormatSetting.DDMMYYYY.getFormatString().toLowerCase())) {
            dateFormatString = formatString;
            dateFormate = DateFormatSetting.DDMMYYYY;
        } else if (AppUtils.equalsNullSafe(formatString.toLowerCase(), DateFormatSetting.MMDDYYYY.getFormatString().toLowerCase())) {
            dateFormatString = formatString;
            dateFormate = DateFormatSetting.MMDDYYYY;
        } else if (AppUtils.equalsNullSafe(formatString.toLowerCase(), DateFormatSetting.YYYYMMDD.getFormatString().toLowerCase())) {
            dateFormatString = formatString;
            dateFormate = DateFormatSetting.YYYYMMDD;
        }
        // Runs whether or not a setting matched; save() itself does nothing while logged out.
        save();
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    /**
     * Fires the device-token push and EVENT_LOGIN on every call, including when login is false.
     */
    public void setIsLogin(Boolean login) {
        isLogin = login;
        MillenniumHotelsApplication.getInstance().pushDeviceToken();
        event.onNext(EVENT_LOGIN);
    }

    public UserProfileMode getProfile() {
        return profile;
    }

    /**
     * Disposes any earlier request, so only the latest response updates the profile; errors are
     * ignored and leave the cached profile unchanged.
     */
    public void requestUserProfile() {
        if (profileRequest != null)
            profileRequest.dispose();
        profileRequest = ApiClient.service.getUserProfile()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(response -> onProfileResponse(response), (err) -> {
                });
    }

    private void onProfileResponse(CommonResponse<UserProfileMode> response) {
        setProfile(response.data);
    }

    /**
     * doAfter runs only after a response arrives and setProfile returns; on an error it never
     * runs. No observeOn is applied, so it may run off the main thread.
     */
    public void requestUserProfileOnLogin(Runnable doAfter) {
        if (profileRequest != null)
            profileRequest.dispose();
        profileRequest = ApiClient.service.getUserProfile()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(response -> onProfileResponseThen(doAfter, response), (err) -> {
                });
    }

    private void onProfileResponseThen(Runnable doAfter, CommonResponse<UserProfileMode> response) {
        setProfile(response.data);
        doAfter.run();
    }

    /**
     * Synchronized because responses arrive on background threads. mode must be non-null, since
     * its getters are called unguarded.
     */
    public void setProfile(UserProfileMode mode) {
        synchronized (this) {
            profile = mode;
            memberId = mode.getMemberShipNumber();
            // These two fields take fixed values, whatever the profile contains.
            userLoyalty = "new";
            loyaltyStatus = "loyalty";
            loyaltyTier = mode.getTier();
            email = mode.getEmail();
            googlePlusAccount = mode.getGoogleplusaccount();
            facebookAccount = mode.getFacebookaccount();
            save();
        }
    }

    /**
     * Resets the session state and globals, then sends the push unbind and finally emits
     * EVENT_LOGOUT, so listeners see an already cleared session.
     */
    public void logout() {
        isLogin = false;
        token = "";
        sequencePopupManager.clear();
        ApiClient.userToken = "";
        ApiClient.currency = "";
        // Removing the stored JSON makes the next tryLogin return false, and the guest flag is
        // reset as well.
        MillenniumHotelsApplication.getInstance().getStorage().edit()
                .putString("Storage_User", null)
                .putBoolean("Storage_Guest", false)
                .apply();
        // login type 2 signed in through Google
        if (loginType == 2)
            new LoginManager().signOut(LoginProvider.GooglePlus);
        unbindToken();
        event.onNext(EVENT_LOGOUT);
    }

    /**
     * Persists nothing while isLogin is false, so setters called before login or after logout
     * change memory only.
     */
    public void save() {
        if (!isLogin)
            return;
        MillenniumHotelsApplication.getInstance().getStorage().edit()
                .putString("Storage_User", new com.google.gson.Gson().toJson(this))
                .apply();
    }

    /**
     * Restores the session from storage. setIsLogin runs first so that setFormatString's save()
     * writes the restored user. That save runs before the remaining fields are copied, so the user
     * is saved again once they are all restored.
     */
    public boolean tryLogin() {
        String savedInfo = MillenniumHotelsApplication.getInstance().getStorage().getString("Storage_User", null);
        if (savedInfo != null) {
            User user = new com.google.gson.Gson().fromJson(savedInfo, User.class);
            // This call also fires EVENT_LOGIN and the device-token push before setToken runs, so
            // listeners that react synchronously see the token not yet restored.
            setIsLogin(true);
            setToken(user.token);
            setCurrency(user.currency);
            setFormatString(user.dateFormatString);
            loginType = user.loginType;
            memberId = user.memberId;
            userLoyalty = user.userLoyalty;
            loyaltyStatus = user.loyaltyStatus;
            loyaltyTier = user.loyaltyTier;
            email = user.email;
            googlePlusAccount = user.googlePlusAccount;
            facebookAccount = user.facebookAccount;
            save();
            AppUtils.logDebug("Auto Login Token restored");
            return true;
        }
        return false;
    }

    /**
     * Needs a non-empty device token. It disposes any pending register or unbind call before
     * sending a new registration.
     */
    public void publishDeviceToken() {
        if (deviceToken == null || deviceToken.isEmpty())
            return;
        if (tokenDisposable != null)
            tokenDisposable.dispose();
        PushTokeMode mode = new PushTokeMode(deviceToken, pushTypeParam());
        tokenDisposable = ApiClient.service.registerPushDevice(mode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::onDeviceTokenRegistered, err -> AppUtils.logDebug("Device Token " + err));
    }

    private void onDeviceTokenRegistered(CommonResponse<?> res) {
        if (res.isSuccess()) {
            AppUtils.logDebug("Device Token Register Success! token = " + deviceToken);
        } else {
            AppUtils.logDebug("Device Token Register Failed! token = " + deviceToken);
        }
    }

    /**
     * Maps the push provider name to the request parameter, "aliyun" to "2" and "gms" to "1"; any
     * other value, including the empty default, gives "".
     */
    private String pushTypeParam() {
        if ("aliyun".equals(pushType)) {
            return "2";
        } else if ("gms".equals(pushType)) {
            return "1";
        }
        return "";
    }

    private void onDeviceTokenUnregistered(CommonResponse<?> res) {
        if (res.isSuccess()) {
            AppUtils.logDebug("Device Token Unregister Success! token = " + deviceToken);
        } else {
            AppUtils.logDebug("Device Token Unregister Failed! token = " + deviceToken);
        }
    }

    /**
     * Sends the unbind with the current device token and push type; unlike publishDeviceToken it
     * does not check for an empty token first.
     */
    private void unbindToken() {
        if (tokenDisposable != null)
            tokenDisposable.dispose();
        PushTokeMode mode = new PushTokeMode(deviceToken, pushTypeParam());
        tokenDisposable = ApiClient.service.unbindPushDevice(mode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::onDeviceTokenUnregistered, err -> AppUtils.logDebug("Device Token " + err));

    }

    /**
     * Builds a pipe-joined string of the word "email" and the account values themselves, skipping
     * null or empty ones. For example, an email with Google account "g1" and no Facebook account
     * gives "email|g1"; with no email it gives "|g1".
     */
    public String signUpMethod() {
        String ret = "";
        if (email != null && !email.isEmpty()) {
            ret += "email";
        }
        if (googlePlusAccount != null && !googlePlusAccount.isEmpty()) {
            ret += "|" + googlePlusAccount;
        }
        if (facebookAccount != null && !facebookAccount.isEmpty()) {
            ret += "|" + facebookAccount;
        }
        return ret;
    }
}
