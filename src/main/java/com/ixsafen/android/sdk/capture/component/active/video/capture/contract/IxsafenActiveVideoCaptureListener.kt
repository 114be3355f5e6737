package com.ixsafen.android.sdk.capture.component.active.video.capture.contract

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

/** The caller's side of the capture: receives the recorded video once the head turn is done. */
@InternalIxsafenApi
fun interface IxsafenActiveVideoCaptureListener {
    fun onVideoCaptured(videoPath: String, performedChallenges: LivenessPerformedChallenges)
}
