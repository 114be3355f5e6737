// Stand-in for Firebase Authentication (not served by the registry): a sign-in service, so no
// user is signed in unless a test sets one with FirebaseAuth.getInstance().setCurrentUser(...).
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) { this.token = token; }

    public String getToken() { return token; }
}
