/*
 * Runs Facebook and Google sign-in for a screen and reports each outcome to one listener. The
 * screen sets the listener, starts a login and must forward every activity result to both resolve
 * methods. Facebook results pass through the callback manager to the callback registered in the
 * constructor, which then fetches the profile asynchronously. Google results are read straight
 * from the returned intent. An outcome is delivered only if a listener is set when it arrives.
 */
package com.telrotra.android.core.common.helpers.socialAccounts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.telrotra.android.core.R;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Sign-in with Facebook and Google. The screen starts a sign-in, passes its activity results to
 * both resolve methods and hears the outcome through {@link SocialAccountSignInListener}.
 */
public class SocialAccountHelper {

    /**
     * Request code of the Google sign-in activity; resolveGoogleResult ignores results with any
     * other code.
     */
    public static final int GOOGLE_SIGN_IN_REQUEST_CODE = 9001;
    /**
     * Profile fields requested from the Graph API, the same ones the listener's Facebook success
     * receives.
     */
    private static final String FACEBOOK_FIELDS = "id,email,first_name,last_name";

    public interface SocialAccountSignInListener {
        /**
         * The Facebook profile (id, email, first_name, last_name) and the token of the sign-in.
         */
        void onFacebookSuccess(JSONObject jsonObject, AccessToken accessToken);

        void onGoogleSuccess(GoogleSignInAccount googleSignInAccount);

        void onFacebookFail(FacebookException error);

        void onGoogleFail(ApiException e);
    }

    private final Application application;
    /**
     * Receives the results forwarded by resolveFacebookResult and routes Facebook's own ones to
     * the callback registered below.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    private SocialAccountSignInListener signInListener;

    public SocialAccountHelper(Application application) {
        this.application = application;
        // Registered once per helper on the shared LoginManager; a successful login is not
        // reported yet but is first followed by a profile request.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                requestFacebookProfile(loginResult.getAccessToken());
            }

            // A cancelled login reaches the listener neither as success nor as failure.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                if (signInListener != null) signInListener.onFacebookFail(error);
            }
        });
    }

    public void setSignInListener(SocialAccountSignInListener signInListener) {
        this.signInListener = signInListener;
    }

    public void loginWithFacebook(Activity activity) {
        if (activity == null) return;
        // The outcome comes back as an activity result, so it is handled only once the screen
        // forwards it to resolveFacebookResult.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
    }

    public void loginWithGoogle(Activity activity) {
        if (activity == null) return;
        // The ID token is requested for the web client id from resources, so the returned account
        // carries a token besides the email.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(application.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(),
                GOOGLE_SIGN_IN_REQUEST_CODE);
    }

    public void resolveFacebookResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void resolveGoogleResult(int requestCode, int resultCode, Intent data) {
        // Results of other requests, or ones arriving while no listener is set, are dropped
        // without reading the intent.
        if (requestCode != GOOGLE_SIGN_IN_REQUEST_CODE || signInListener == null) return;
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which becomes
            // onGoogleFail.
            signInListener.onGoogleSuccess(task.getResult(ApiException.class));
        } catch (ApiException e) {
            signInListener.onGoogleFail(e);
        } catch (RuntimeException e) {
            signInListener.onGoogleFail(new ApiException(new com.google.android.gms.common.api.Status(
                    CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
        }
    }

    private void requestFacebookProfile(AccessToken accessToken) {
        // The response arrives later, so the listener is checked at that point; a response error
        // becomes onFacebookFail with its message, otherwise the profile and the login's token go
        // to onFacebookSuccess.
        GraphRequest request = GraphRequest.newMeRequest(accessToken, (jsonObject, response) -> {
            if (signInListener == null) return;
            if (response != null && response.getError() != null) {
                signInListener.onFacebookFail(new FacebookException(response.getError().getErrorMessage()));
            } else {
                signInListener.onFacebookSuccess(jsonObject, accessToken);
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", FACEBOOK_FIELDS);
        request.setParameters(parameters);
        request.executeAsync();
    }
}
