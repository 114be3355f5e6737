/*
 * Models the possible upload requests as a closed set of variants: a face photo or document
 * referenced by upload id, a face video with its liveness challenges, or none.
 */
package upload

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges

sealed class UploadRequest {

    data class FaceUploadPhoto(
        val uploadId: String
    ) : UploadRequest()

    data class FaceUploadVideo(
        val videoPath: String,
        val livenessChallenges: LivenessPerformedChallenges
    ) : UploadRequest()

    data class DocumentUpload(
        val captureStepDataBundle: CaptureStepDataBundle,
        val uploadId: String
    ) : UploadRequest()

    /**
     * A single shared instance that carries no upload data.
     */
    object Empty : UploadRequest()
}
