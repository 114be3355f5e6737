/*
 * Wraps a recorded liveness video path and its performed challenges in a navigation screen that
 * builds a confirmation fragment from them, with the icon always shown.
 */
package app.orchestration.ui

import androidx.fragment.app.Fragment
import app.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

/**
 * Equality covers both the video path and the challenges, so screens for different recordings
 * never compare equal.
 */
internal data class LivenessConfirmationScreen(
    private val videoPath: String,
    private val challenges: LivenessPerformedChallenges
) : Screen {

    override fun createFragment(): Fragment {
        return LivenessConfirmationFragment.createInstance(
            requestKey = REQUEST_KEY_LIVENESS_CONFIRMATION,
            videoPath = videoPath,
            showIcon = true,
            performedChallenges = challenges,
        )
    }

    companion object {
        /**
         * Shared by all instances, so every confirmation fragment built here gets this same key.
         */
        private const val REQUEST_KEY_LIVENESS_CONFIRMATION = "request_key_liveness_confirmation"
    }
}
