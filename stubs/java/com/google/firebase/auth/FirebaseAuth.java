// Stand-in for Firebase Authentication (not served by the registry): a sign-in service, so no
// user is signed in unless a test sets one with FirebaseAuth.getInstance().setCurrentUser(...).
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public FirebaseUser getCurrentUser() { return currentUser; }

    /** For tests: signs a user in. */
    public void setCurrentUser(FirebaseUser user) { currentUser = user; }

    public void signOut() { currentUser = null; }
}
