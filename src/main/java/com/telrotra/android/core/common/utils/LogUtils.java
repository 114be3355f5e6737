package com.telrotra.android.core.common.utils;

import timber.log.Timber;

/**
 * Debug and error logging. A tag may be a string or the calling object (its class name is used).
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void debugLog(String tag, String message) {
        Timber.tag(tag).d(String.valueOf(message));
    }

    public static void debugLog(Object caller, String message) {
        debugLog(tagOf(caller), message);
    }

    public static void errorLog(String tag, String message) {
        Timber.tag(tag).e(String.valueOf(message));
    }

    public static void errorLog(Object caller, String message) {
        errorLog(tagOf(caller), message);
    }

    private static String tagOf(Object caller) {
        if (caller == null) return "null";
        if (caller instanceof String) return (String) caller;
        return caller.getClass().getSimpleName();
    }
}
