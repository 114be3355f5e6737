/*
 * Pairs the social sign-up screen with its presenter. The presenter takes provider sign-in data
 * and login requests and reports back through View, whose userExists call decides between logging
 * in and continuing registration.
 */
package com.telrotra.android.core.presentation.registration;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount;
import com.telrotra.android.core.presentation.base.BaseView;

import org.json.JSONObject;

public class SocialSignUpContract {

    interface View extends BaseView {

        void userExists(SocialAccount socialAccount, boolean exists);

        void userNotFound();

        void userUnverified();

        void userLoggedIn();
    }

    public interface Presenter {

        void checkIfFacebookAccountExists(JSONObject jsonObject, AccessToken accessToken);

        void checkIfGoogleAccountExists(GoogleSignInAccount googleSignInAccount);

        void loginUser(SocialAccount socialAccount);
    }
}
