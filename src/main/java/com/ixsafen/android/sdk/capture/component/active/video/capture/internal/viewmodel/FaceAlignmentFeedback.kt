package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

/** What the view tells the user about the face's place in the oval. */
internal enum class FaceAlignmentFeedback {
    HIDE,
    MOVE_BACK,
    MOVE_CLOSER,
    NO_FACE_DETECTED,
    TIMEOUT,
}
