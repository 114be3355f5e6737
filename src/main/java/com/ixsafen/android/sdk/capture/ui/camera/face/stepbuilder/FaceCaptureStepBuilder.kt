package com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder

import com.ixsafen.android.sdk.capture.ui.options.FlowStep

/** Builds a face capture step: a photo (the plain CAPTURE_FACE step) or a video. */
class FaceCaptureStepBuilder private constructor(private val video: Boolean) {

    fun build() = FlowStep(FlowStep.Action.CAPTURE_FACE, video = video)

    companion object {
        @JvmStatic
        fun forVideo() = FaceCaptureStepBuilder(video = true)
    }
}
