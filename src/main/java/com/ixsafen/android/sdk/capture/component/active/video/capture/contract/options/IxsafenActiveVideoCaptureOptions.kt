/*
 * Holds what the active video capture view needs from its caller: the listener for the finished
 * video and optional colors for the head-turn progress.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options

import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureListener
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

/**
 * Styling defaults to null, which leaves every progress color to the view.
 */
@InternalIxsafenApi
data class IxsafenActiveVideoCaptureOptions(
    val listener: IxsafenActiveVideoCaptureListener,
    val stylingOptions: StylingOptions? = null,
) {
    /** Colors as ARGB values; null keeps the view's own (attribute or default) color. */
    data class StylingOptions(
        val headTurnProgressTrackColor: Long? = null,
        val headTurnProgressFillColor: Long? = null,
        val headTurnProgressCompletedColor: Long? = null,
    )
}
