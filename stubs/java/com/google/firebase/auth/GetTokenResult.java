// Stand-in for Firebase Authentication (not served by the registry): a sign-in service, so no
// user is signed in.
package com.google.firebase.auth;

/** Never handed out: no user signs in here (FirebaseUser.getIdToken fails). */
public class GetTokenResult {
    private GetTokenResult() {}

    public String getToken() { return null; }
}
