/*
 * Runs an action on a non-null MediaPlayer only when its playing state matches playRequired,
 * logging and reporting any exception instead of throwing it.
 */
package com.telrotra.android.kitchen.common.extensions

import android.media.MediaPlayer

import timber.log.Timber

inline fun MediaPlayer?.ifPlaying(
    playRequired: Boolean,
    crossinline onException: () -> Unit,
    crossinline action: (MediaPlayer) -> Unit
) {
    this?.apply {
        try {
            if (playRequired) {
                if (isPlaying) {
                    action(this)
                }
            } else {
                if (!isPlaying) {
                    action(this)
                }
            }

        } catch (e: Exception) {
            // Covers isPlaying and action alike; a null player triggers neither callback.
            Timber.d(e)
            onException()
        }

    }
}
