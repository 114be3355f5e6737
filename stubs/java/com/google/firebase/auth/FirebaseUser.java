// Stand-in for Firebase Authentication (not served by the registry): a sign-in service, so no
// user is signed in unless a test sets one with FirebaseAuth.getInstance().setCurrentUser(...).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String idToken;

    /** idToken is what getIdToken answers (null: the token request fails). */
    public FirebaseUser(String uid, String idToken) {
        this.uid = uid;
        this.idToken = idToken;
    }

    public String getUid() { return uid; }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (idToken == null) {
            return Tasks.forException(new IllegalStateException("No ID token"));
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
