/*
 * Defines the closed set of events a capture flow can report: an upload request from an activity
 * result, results from the country, document and liveness screens, and plain start, cancel and
 * dismiss signals.
 */
package app.orchestration

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.utils.CountryCode
import upload.UploadRequest

sealed class CaptureEvent {
    data class OnActivityResult(val captureResult: UploadRequest) : CaptureEvent()

    /**
     * Nesting the screen results lets a `when` handle all of them in one branch.
     */
    sealed class FragmentResult : CaptureEvent() {
        data class CountrySelectionFragmentResult(val countryCode: CountryCode, val documentType: DocumentType) : FragmentResult()
        data class DocumentSelectionFragmentResult(val documentType: DocumentType) : FragmentResult()
        data class LivenessConfirmationFragmentResult(val result: LivenessConfirmationFragment.LivenessConfirmationResult) : FragmentResult()
    }

    object Started : CaptureEvent()
    object Cancelled : CaptureEvent()
    object Dismissed : CaptureEvent()
}
