/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount of Google Sign-In: the
 * account a test or run handed in through GoogleSignIn.setTestAccount. It has no photo and no id
 * token.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String givenName;
    private final String familyName;

    GoogleSignInAccount(String id, String email, String givenName, String familyName) {
        this.id = id;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * Joined from the two names here; Google Sign-In returns the account's own display name.
     */
    public String getDisplayName() {
        return givenName + " " + familyName;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public String getIdToken() {
        return null;
    }
}
