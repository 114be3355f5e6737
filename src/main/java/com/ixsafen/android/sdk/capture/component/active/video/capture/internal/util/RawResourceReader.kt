/*
 * Reads a raw resource as text through the given context. If the resource id is not found, it logs
 * the error and returns null.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.util

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.annotation.RawRes

internal class RawResourceReader(private val context: Context) {

    fun read(@RawRes rawResId: Int): String? = try {
        context.resources.openRawResource(rawResId)
            .bufferedReader()
            .use {
                // use closes the reader even when readText throws.
                it.readText()
            }
    } catch (e: Resources.NotFoundException) {
        Log.e(TAG, e.message, e)
        null
    }

    private companion object {
        const val TAG = "RawResourceReader"
    }
}
