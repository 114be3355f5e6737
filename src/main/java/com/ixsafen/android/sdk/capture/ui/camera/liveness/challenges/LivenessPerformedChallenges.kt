package com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges

import java.io.Serializable

/** The liveness challenges a face video recorded, in order (sent with the video). */
data class LivenessPerformedChallenges(val challenges: List<String>) : Serializable
