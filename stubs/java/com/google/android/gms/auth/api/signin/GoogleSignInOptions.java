/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions of Google Sign-In: what
 * a sign-in asks for. The stand-in hands back the same account fields whatever is asked.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    GoogleSignInOptions() {
    }

    public static final class Builder {

        public Builder() {
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestId() {
            return this;
        }

        public Builder requestProfile() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
