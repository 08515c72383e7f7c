/*
 * Stand-in for com.facebook.AccessToken of the Facebook Android SDK (sign-in service). There is no
 * current token until a stand-in login succeeds with the account a test or run handed in through
 * com.facebook.login.LoginManager.setTestAccount; logOut clears it. The token carries that
 * account's profile for the stand-in GraphRequest.
 */
package com.facebook;

public final class AccessToken {
    private static AccessToken currentAccessToken;

    final String userId;
    final String email;
    final String firstName;
    final String lastName;

    public AccessToken(String userId, String email, String firstName, String lastName) {
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        // Held only in memory; the Facebook SDK also caches the current token, which survives a
        // restart.
        currentAccessToken = accessToken;
    }

    /**
     * Stand-in tokens do not expire.
     */
    public boolean isExpired() {
        return false;
    }
}
