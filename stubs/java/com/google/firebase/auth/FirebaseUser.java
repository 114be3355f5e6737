// Stand-in for Firebase Authentication (not served by the registry): a sign-in service, so no
// user is signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** No user signs in here, so none is handed out. */
public class FirebaseUser {
    private FirebaseUser() {}

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forException(new IllegalStateException("No ID token"));
    }
}
