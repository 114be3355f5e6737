/*
 * Enables Firebase Crashlytics reporting and attaches the user's id, email and name to crash
 * reports as the user id and custom keys.
 */
package com.telrotra.android.core.common.helpers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsHelper {

    public static void init() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public static void setUserData(String userId, String email, String name) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
        FirebaseCrashlytics.getInstance().setCustomKey("email", email);
        FirebaseCrashlytics.getInstance().setCustomKey("name", name);
    }

    /**
     * Updates only the email key, leaving the id and name as set before.
     */
    public static void setUserEmail(String email) {
        FirebaseCrashlytics.getInstance().setCustomKey("email", email);
    }
}
