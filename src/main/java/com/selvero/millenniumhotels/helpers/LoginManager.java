/*
 * Starts third-party sign-in through one session per provider, created on first use and reused
 * afterwards with the newest handler. login records the chosen provider and starts that provider's
 * session. The host must then pass its activity result to onActivityResult, which forwards it to
 * the session of the provider recorded last. Email starts no session, and signOut acts only for
 * Google.
 */
package com.selvero.millenniumhotels.helpers;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.kotlin.mode.ThirdPartyLoginMode;

public final class LoginManager {
    /**
     * Request code handed to GoogleLogin; since the constructor always switches on Email, it is
     * always 999.
     */
    private int requestCode;
    private LoginProvider provider;

    private GoogleLogin googleSession;

    private FacebookLogin facebookSession;

    public LoginManager() {
        super();
        this.provider = LoginProvider.Email;
        int code;
        switch (this.provider) {
            case Email: {
                code = 999;
                break;
            }
            case Facebook: {
                code = 997;
                break;
            }
            case GooglePlus: {
                code = 998;
                break;
            }
            default:
                throw new IllegalStateException();
        }

        this.requestCode = code;
    }

    public final void checkProvider() {
        this.provider.ordinal();
    }

    /**
     * Only the session of the last login's provider gets the result; with Email, or before that
     * session exists, the result is dropped.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (this.provider) {
            case Facebook:
                if (this.facebookSession != null) {
                    this.facebookSession.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case GooglePlus:
                if (this.googleSession != null) {
                    this.googleSession.onActivityResult(requestCode, resultCode, data);
                }
        }

    }

    public final void signOut(LoginProvider type) {

        // Any type other than GooglePlus is a no-op here.
        switch (type) {
            case GooglePlus:
                // Builds a client that requests email, id and profile, then signs it out using the
                // application context.
                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder();
                builder.requestEmail();
                builder.requestId();
                builder.requestProfile();
                GoogleSignInOptions options = builder.build();
                GoogleSignIn.getClient(CommonExtensionsKt.getApp(), options).signOut();
        }

    }

    public final void login(LoginManager.LoginHandler handler, LoginProvider type) {

        // Recorded before the session starts, so the result that comes back through
        // onActivityResult is routed to this provider.
        this.provider = type;
        switch (type) {
            case Facebook:
                if (this.facebookSession == null) {
                    this.facebookSession = new FacebookLogin(handler);
                } else {
                    // Reusing the session keeps its state; only the handler is replaced, so
                    // callbacks go to the current caller.
                    BaseLoginSession session = this.facebookSession;
                    session.setHandler(handler);
                }

                FacebookLogin facebook = this.facebookSession;
                facebook.login();
                break;
            case GooglePlus:
                if (this.googleSession == null) {
                    this.googleSession = new GoogleLogin(handler, this.requestCode);
                } else {
                    BaseLoginSession session = this.googleSession;
                    session.setHandler(handler);
                }

                GoogleLogin google = this.googleSession;
                google.login();
        }

    }

    public interface LoginHandler {
        void onLoginStart(LoginProvider provider);

        void onLoginSuccess(LoginProvider provider, ThirdPartyLoginMode login);

        void onLoginFailed(LoginProvider provider);

        BaseActivity getHostActivity();
    }
}
