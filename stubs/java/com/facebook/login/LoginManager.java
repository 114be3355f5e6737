// Stand-in for Facebook Login (com.facebook.android:facebook-login; served, but its resources need facebook-common,
// which aapt cannot build here): a sign-in service, so nobody signs in unless a test sets a result
// (LoginManager.setTestResult); facebook-core (AccessToken, CallbackManager, FacebookException) is the real one.
// logInWithReadPermissions answers on the main thread: the test's result, else a cancelled login.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static LoginResult testResult;

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() { return INSTANCE; }

    /** For tests: the result of the next logins (null: the user cancels). */
    public static void setTestResult(LoginResult result) { testResult = result; }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        this.callback = null;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final LoginResult result = testResult;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (result != null) callback.onSuccess(result);
            else callback.onCancel();
        });
    }

    public void logOut() {}
}
