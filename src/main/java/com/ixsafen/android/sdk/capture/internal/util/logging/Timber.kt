package com.ixsafen.android.sdk.capture.internal.util.logging

import android.util.Log

/** The SDK's log: errors and infos under the tag "Ixsafen" (or the caller's tag). */
internal object Timber {
    private const val TAG = "Ixsafen"

    fun e(message: String, t: Throwable?) {
        Log.e(TAG, message, t)
    }

    fun e(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }
}
