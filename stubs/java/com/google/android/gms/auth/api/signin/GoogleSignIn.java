/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn of Google Sign-In. No account
 * is signed in, and the result of the sign-in intent is a cancelled sign-in (status 12501),
 * unless a test or run handed in an account with setTestAccount: then that result is the
 * account, which stays the last signed-in account until the client signs out.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private static GoogleSignInAccount testAccount;
    static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    /**
     * Test and run hook: the account the sign-in hands back. A null id takes it away again, so
     * sign-ins are cancelled.
     */
    public static void setTestAccount(String id, String email, String givenName, String familyName) {
        testAccount = id == null ? null : new GoogleSignInAccount(id, email, givenName, familyName);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * Held only in memory, so a new process has no account, while Google Sign-In keeps the last
     * signed-in account across restarts.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    /**
     * Reads the result of the sign-in intent, whatever the returned data holds.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (testAccount == null) {
            return new Task<GoogleSignInAccount>(null, new ApiException(12501, "Sign in cancelled"));
        }
        lastSignedInAccount = testAccount;
        return new Task<GoogleSignInAccount>(testAccount, null);
    }
}
