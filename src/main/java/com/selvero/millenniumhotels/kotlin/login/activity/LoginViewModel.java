/*
 * Holds the observable labels and display settings for a login landing screen, and builds the
 * social-login network call. The constructor creates empty observable fields, and loadLabels fills
 * them from the resource provider, so bound labels show nothing until it is called. requestLogin
 * copies a ThirdPartyLoginMode into a LoginRequest with a nested SocialInfoRequest and hands back
 * the API observable without subscribing to it. The WelcomeView given to the constructor is
 * returned by getView to meet the PresenterOwner contract.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.ThirdPartyLoginMode;
import com.selvero.millenniumhotels.net.request.LoginRequest;
import com.selvero.millenniumhotels.net.request.SocialInfoRequest;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.net.responses.LoginResponse;

import io.reactivex.Observable;

public final class LoginViewModel implements PresenterOwner<WelcomeView> {

    private final int backgroundRes;

    private final ObservableField<CharSequence> createAccountLabel;

    private final ObservableField<CharSequence> emailLabel;

    private final String emptyText;

    private final ObservableField<CharSequence> facebookLabel;

    private final ObservableField<CharSequence> googleLabel;

    private final ObservableField<CharSequence> guestLabel;

    private ResourceProvider picker;

    /**
     * Read once from AppConfig.switchEnabled when the constructor runs, so a later change to that
     * flag does not reach this field unless it is set again.
     */
    private final ObservableBoolean textColor;

    private WelcomeView view;

    public final ObservableField<CharSequence> getCreateAccountLabel() {
        return this.createAccountLabel;
    }

    public final String getEmptyText() {
        return this.emptyText;
    }

    public final ObservableField<CharSequence> getEmailLabel() {
        return this.emailLabel;
    }

    public final ObservableField<CharSequence> getFacebookLabel() {
        return this.facebookLabel;
    }

    public final ObservableField<CharSequence> getGoogleLabel() {
        return this.googleLabel;
    }

    public final ObservableField<CharSequence> getGuestLabel() {
        return this.guestLabel;
    }

    public final ObservableBoolean getTextColor() {
        return this.textColor;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    /**
     * Every label field starts with a null value; callers must call loadLabels before the labels
     * are used.
     */
    public LoginViewModel(WelcomeView welcomeView, ResourceProvider resourceProvider) {
        this.view = welcomeView;
        this.picker = resourceProvider;
        this.facebookLabel = new ObservableField<>();
        this.googleLabel = new ObservableField<>();
        this.emailLabel = new ObservableField<>();
        this.createAccountLabel = new ObservableField<>();
        this.guestLabel = new ObservableField<>();
        this.emptyText = "";
        // A fixed drawable resource id that getBackgroundRes exposes for binding.
        this.backgroundRes = R.drawable.landing_page_background;
        this.textColor = new ObservableBoolean(AppConfig.switchEnabled);
    }

    @Override
    public WelcomeView getView() {
        return this.view;
    }

    /**
     * Maps the identity fields of the mode onto the request and returns the observable from
     * ApiClient.service.login; this method does not subscribe, so the caller must subscribe to get
     * and handle the response.
     */
    public final Observable<CommonResponse<LoginResponse>> requestLogin(ThirdPartyLoginMode mode) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setEmail(mode.getEmail());
        // The server receives the provider code of the login type rather than the login type
        // object itself.
        loginRequest.setLogintype(mode.getLoginType().providerCode());
        loginRequest.setSocialid(mode.getId());
        SocialInfoRequest socialInfoRequest = new SocialInfoRequest();
        socialInfoRequest.setFirstname(mode.getFirstName());
        socialInfoRequest.setLastname(mode.getLastName());
        // Gender is always sent as "1" and birthday as an empty string, whatever the mode holds;
        // only the names and avatar come from the mode.
        socialInfoRequest.setGender("1");
        socialInfoRequest.setPicture(mode.getAvatar());
        socialInfoRequest.setBirthday("");
        loginRequest.setSocialinfo(socialInfoRequest);
        Observable<CommonResponse<LoginResponse>> loginCall = ApiClient.service.login(loginRequest);
        return loginCall;
    }

    /**
     * Each call reads all five strings again and sets them, which notifies any views bound to
     * these fields, so calling it again after a locale change refreshes them.
     */
    public final void loadLabels() {
        this.facebookLabel.set(getPicker().getString(R.string.login_sign_in_facebook));
        this.googleLabel.set(getPicker().getString(R.string.login_sign_in_google));
        this.emailLabel.set(getPicker().getString(R.string.login_sign_in_email));
        this.createAccountLabel.set(getPicker().getString(R.string.login_create_account));
        this.guestLabel.set(getPicker().getString(R.string.login_sign_in_guest));
    }
}
