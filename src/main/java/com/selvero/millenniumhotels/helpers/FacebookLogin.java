/*
 * Runs a Facebook sign-in and hands the resulting profile to the login handler. The constructor
 * registers one callback with the SDK's LoginManager through a CallbackManager, and the host must
 * pass its activity results to onActivityResult for that callback to fire. login() skips the
 * permission dialog when a current, unexpired access token exists, and otherwise asks for
 * public_profile and email. Either way the token feeds a Graph me request, whose fields become a
 * ThirdPartyLoginMode passed to onLoginSuccess.
 */
package com.selvero.millenniumhotels.helpers;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.selvero.millenniumhotels.kotlin.common.SocialLoginEvents;
import com.selvero.millenniumhotels.kotlin.mode.ThirdPartyLoginMode;

import java.util.Arrays;

import org.json.JSONObject;

public final class FacebookLogin extends BaseLoginSession {

  private CallbackManager callbackManager;

  /**
   * Two classes named LoginManager meet here: the fully qualified handler type belongs to this
   * app's helpers package, while the bare name is the Facebook one.
   */
  public FacebookLogin(com.selvero.millenniumhotels.helpers.LoginManager.LoginHandler handler) {
      super(handler);
      callbackManager = CallbackManager.Factory.create();
      LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

                    // login cancelled by the user
                    @Override
                    public void onCancel() {
                        SocialLoginEvents.onCancelled();
                        // A cancel is reported as a failed login for the Facebook provider.
                        handler.onLoginFailed(LoginProvider.Facebook);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        handler.onLoginStart(LoginProvider.Facebook);
                    }

                    @Override
                    public void onSuccess(LoginResult result) {
                        handleAccessToken(result.getAccessToken());
                    }
                }

  );

}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void requestUserProfile(final AccessToken token) {
        if (token != null) {
            GraphRequest request = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public final void onCompleted(JSONObject object, GraphResponse response) {
                    // A non-null value from response.getError() takes the error path, and no profile is
                    // built.
                    if (response.getError() != null) {
                        getHandler().onLoginStart(LoginProvider.Facebook);
                    } else {
                        // optString returns an empty string for a missing key, so a profile with
                        // no email still builds, with email "".
                        String firstName = object.optString("first_name");
                        String lastName = object.optString("last_name");
                        String id = object.optString("id");
                        String email = object.optString("email");
                        String photoUrl = null;
                        JSONObject profilePicObject = object.optJSONObject("picture");
                        JSONObject data;
                        // photoUrl stays null unless the response holds both picture and its data
                        // object.
                        if (profilePicObject != null && (data = profilePicObject.optJSONObject("data")) != null) {
                            photoUrl = data.optString("url");
                        }

                        LoginProvider loginProvider = LoginProvider.Facebook;
                        Integer zlcId = 0;
                        ThirdPartyLoginMode socialInput = new ThirdPartyLoginMode(id, email, loginProvider, firstName, lastName, zlcId, photoUrl);
                        // Logging out clears the SDK's current token, so the next login() call
                        // asks for permissions again instead of reusing this token.
                        LoginManager.getInstance().logOut();
                        getHandler().onLoginSuccess(loginProvider, socialInput);
                    }
                }
            });
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,gender,email,picture,first_name,last_name");
            request.setParameters(parameters);
            // The request completes later on a callback, so login() returns before any handler
            // method is called on this path.
            request.executeAsync();
        }
    }

    private void handleAccessToken(AccessToken token){
        requestUserProfile(token);
    }

    public void login() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // An expired token takes the same dialog path as a missing one.
        if (accessToken != null && !accessToken.isExpired()) {
            requestUserProfile(accessToken);
        } else {
           LoginManager.getInstance().logInWithReadPermissions(getHandler().getHostActivity(), Arrays.asList("public_profile", "email"));
        }
    }

}
