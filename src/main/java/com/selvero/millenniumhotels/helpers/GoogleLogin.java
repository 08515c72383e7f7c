/*
 * Runs a Google sign-in and reports the account to the login handler. login() reuses the last
 * signed-in account when there is one. Otherwise it starts the sign-in screen with the requestCode
 * given at construction, and the host must forward the result to onActivityResult. Both paths end
 * in handleAccount, which builds a ThirdPartyLoginMode and calls onLoginSuccess; a failed or empty
 * result calls onLoginStart instead.
 */
package com.selvero.millenniumhotels.helpers;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.selvero.millenniumhotels.kotlin.mode.ThirdPartyLoginMode;
import com.selvero.millenniumhotels.utils.AppUtils;

public final class GoogleLogin extends BaseLoginSession {
    private final int requestCode;


    public GoogleLogin(LoginManager.LoginHandler handler, int requestCode) {
        super(handler);
        this.requestCode = requestCode;
    }

    private final void handleAccount(GoogleSignInAccount account) {
        String email = account.getEmail();
        String accountId = account.getId();
        // A missing id or email becomes an empty string, while the first and last names are passed
        // as they come, possibly null.
        String userId = accountId != null ? accountId : "";
        String emailValue = email;
        if (email == null) {
            emailValue = "";
        }

        String firstName = account.getGivenName();
        String lastName = account.getFamilyName();
        String photoUrl = String.valueOf(account.getPhotoUrl());
        LoginProvider loginProvider = LoginProvider.GooglePlus;
        ThirdPartyLoginMode socialInput = new ThirdPartyLoginMode(userId, emailValue, loginProvider, firstName, lastName, null, photoUrl);
        getHandler().onLoginSuccess(loginProvider, socialInput);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // getResult rethrows a failed sign-in as the ApiException caught below.
        com.google.android.gms.tasks.Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {
                handleAccount(account);
            } else {
                getHandler().onLoginStart(LoginProvider.GooglePlus);
            }
        } catch (ApiException exception) {
            AppUtils.logDebug("Google Login Exception " + exception);
            getHandler().onLoginStart(LoginProvider.GooglePlus);
        }
    }

    public void login() {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder();
        // Email, id and profile are requested so that handleAccount can read them from the
        // returned account.
        builder.requestEmail();
        builder.requestId();
        builder.requestProfile();
        GoogleSignInOptions gso = builder.build();
        GoogleSignInClient client = GoogleSignIn.getClient(this.getHandler().getHostActivity(), gso);
        GoogleSignInAccount acc = GoogleSignIn.getLastSignedInAccount(this.getHandler().getHostActivity());
        // A null last account means there was no earlier sign-in, so the sign-in intent is
        // launched and the answer arrives in onActivityResult.
        if (acc == null) {
            this.getHandler().getHostActivity().startActivityForResult(client.getSignInIntent(), this.requestCode);
        } else {
            BookingUtils.printGooglePlusProfile(acc);
            this.handleAccount(acc);
        }

    }

}
