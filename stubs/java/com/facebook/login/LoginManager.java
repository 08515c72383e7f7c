/*
 * Stand-in for com.facebook.login.LoginManager of the Facebook Android SDK (sign-in service). No
 * login screen is shown: a login reports, on the main thread, a cancelled sign-in, unless a test
 * or run handed in an account with setTestAccount; then it reports success with a token for that
 * account, which also becomes the current access token until logOut.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static AccessToken testAccount;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Test and run hook: the account the next logins hand back. A null id takes it away again, so
     * logins are cancelled.
     */
    public static void setTestAccount(String id, String email, String firstName, String lastName) {
        testAccount = id == null ? null : new AccessToken(id, email, firstName, lastName);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Activity and permissions are ignored: the token always carries the handed-in email, while
     * the Facebook SDK grants only the permissions asked for.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> target = callback;
        final AccessToken token = testAccount;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token == null) {
                    target.onCancel();
                } else {
                    AccessToken.setCurrentAccessToken(token);
                    target.onSuccess(new LoginResult(token));
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
