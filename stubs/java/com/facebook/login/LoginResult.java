// Stand-in for Facebook Login (com.facebook.android:facebook-login; served, but its resources need facebook-common,
// which aapt cannot build here): a sign-in service, so nobody signs in unless a test sets a result
// (LoginManager.setTestResult); facebook-core (AccessToken, CallbackManager, FacebookException) is the real one.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Collections;
import java.util.Set;

public class LoginResult {
    private final AccessToken accessToken;
    private final Set<String> recentlyGrantedPermissions;
    private final Set<String> recentlyDeniedPermissions;

    public LoginResult(AccessToken accessToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions == null ? Collections.<String>emptySet() : recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions == null ? Collections.<String>emptySet() : recentlyDeniedPermissions;
    }

    public AccessToken getAccessToken() { return accessToken; }

    public Set<String> getRecentlyGrantedPermissions() { return recentlyGrantedPermissions; }

    public Set<String> getRecentlyDeniedPermissions() { return recentlyDeniedPermissions; }
}
