// Stand-in for Facebook Login (com.facebook.android:facebook-login; served, but its resources need facebook-common,
// which aapt cannot build here): a sign-in service, so nobody signs in (a login ends cancelled);
// facebook-core (AccessToken, CallbackManager, FacebookException) is the real one.
package com.facebook.login;

import com.facebook.AccessToken;

/** No login succeeds here, so no result is ever handed out. */
public class LoginResult {
    private LoginResult() {}

    public AccessToken getAccessToken() { return null; }
}
