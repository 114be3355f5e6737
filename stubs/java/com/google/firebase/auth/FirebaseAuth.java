// Stand-in for Firebase Authentication (not served by the registry): a sign-in service, so no
// user is signed in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public void signOut() {}
}
