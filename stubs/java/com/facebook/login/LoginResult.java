/*
 * Stand-in for com.facebook.login.LoginResult of the Facebook Android SDK (sign-in service): the
 * result of a successful login.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
