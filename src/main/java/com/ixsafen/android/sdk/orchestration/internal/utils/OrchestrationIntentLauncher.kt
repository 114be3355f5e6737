/*
 * Turns flow tasks into launches of the capture activity and turns that activity's results into
 * upload requests pushed to subscribers. The registry launcher is created in onCreate, so the
 * owning lifecycle must reach onCreate before handleUiEvent is called, or the lateinit access
 * throws. Each result arrives through handleLauncherResult, which routes it to a document,
 * liveness or face photo handler, each of which emits on one shared subject. Because that subject
 * is a PublishSubject, it replays nothing, so callers must subscribe through getCaptureResults
 * before a launch returns.
 */
package com.ixsafen.android.sdk.orchestration.internal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.orchestration.FlowTask
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.util.DefaultLifecycleObserver
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import com.ixsafen.android.sdk.capture.ui.camera.util.IntentHelper
import com.ixsafen.api.client.data.DocSide
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import upload.UploadRequest

internal class OrchestrationIntentLauncher(
    private val context: Context,
    private val ixsafenConfig: IxsafenConfig,
    private val activityResultRegistry: ActivityResultRegistry,
) : DefaultLifecycleObserver {

    /**
     * As a fun interface, it can be supplied as a lambda that builds a launcher for a given
     * registry.
     */
    fun interface Factory {
        fun create(activityResultRegistry: ActivityResultRegistry): OrchestrationIntentLauncher
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>
    private val captureResultSubject = PublishSubject.create<UploadRequest>()

    private fun handleFaceLivenessResult(intent: Intent) {
        // Without a video path, nothing is emitted.
        val livenessFilePath = intent.getStringExtra(EXTRA_VIDEO_FILE_PATH) ?: return

        val performedChallenges = intent.getSerializableExtra(
            EXTRA_LIVENESS_CHALLENGES
        ) as LivenessPerformedChallenges

        captureResultSubject.onNext(
            UploadRequest.FaceUploadVideo(
                videoPath = livenessFilePath,
                livenessChallenges = performedChallenges,
            )
        )
    }

    private fun handleFacePhotoResult(result: ActivityResult) {
        // A null result intent and a missing file id both end in the else branch, which only logs
        // the extras' keys and emits nothing.
        val fileId = result.data
            ?.let { data -> CaptureActivity.getUploadedFileId(data) }

        if (fileId != null) {
            captureResultSubject.onNext(UploadRequest.FaceUploadPhoto(fileId))
        } else {
            Timber.i(
                "Failed to parse intent that contains " +
                    "${result.data?.extras?.keySet()}"
            )
        }
    }

    private fun handleDocumentCaptureResult(
        step: CaptureStepDataBundle,
        documentId: String,
    ) {
        captureResultSubject.onNext(UploadRequest.DocumentUpload(step, documentId))
    }

    private fun handleLauncherResult(result: ActivityResult) {
        // Result codes other than OK and CANCELED emit nothing.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // A successful result with no intent returns without emitting.
                val data = result.data
                    ?: return
                // Branch order decides the type: an intent carrying a document type goes to the
                // document handler even if it also has a video path; otherwise a video path means
                // liveness; anything else is treated as a face photo.
                when {
                    IntentHelper.getDocTypeFrom(data) != null -> handleDocumentCaptureResult(
                        step = IntentHelper.getDocumentDataBundle(data),
                        documentId = CaptureActivity.getUploadedFileId(data),
                    )

                    data.hasExtra(EXTRA_VIDEO_FILE_PATH) -> handleFaceLivenessResult(data)
                    else -> handleFacePhotoResult(result)
                }
            }
            Activity.RESULT_CANCELED -> captureResultSubject.onNext(UploadRequest.Empty)
        }
    }

    fun handleUiEvent(uiEvent: FlowTask) {
        when (uiEvent) {
            is FlowTask.NavigateToDocumentFlow -> {
                launcher.launch(
                    CaptureActivity.createDocumentIntent(
                        context = context,
                        config = ixsafenConfig,
                        countryCode = uiEvent.countryCode,
                        docType = uiEvent.documentType,
                        isDocCaptureFlowStep = uiEvent.docSide == DocSide.FRONT,
                        documentFormat = uiEvent.documentFormat,
                    )
                )
            }

            // Launches nothing and emits nothing.
            FlowTask.Cancelled -> {
                // no-op
            }

            FlowTask.Finished -> launcher.launch(
                CaptureActivity.createLivenessIntent(
                    context = context,
                    config = ixsafenConfig,
                )
            )

            FlowTask.Pending -> launcher.launch(
                CaptureActivity.createFaceIntent(
                    context = context,
                    config = ixsafenConfig,
                    docTypeToScan = null,
                )
            )
        }
    }

    /**
     * hide() exposes the subject only as an Observable, so callers cannot push values into it.
     */
    fun getCaptureResults(): Observable<UploadRequest> = captureResultSubject.hide()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The lifecycle-owner overload of register must be called before the owner is STARTED,
        // which doing it in onCreate satisfies; the registry ties the callback to the fixed key
        // below.
        launcher = activityResultRegistry.register(
            KEY_RESULT_REGISTRY,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { handleLauncherResult(it) }
    }

    /**
     * This override and the ones after it only call the superclass method.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    private companion object {
        private const val KEY_RESULT_REGISTRY = "orchestration"
        /**
         * Its presence in a successful result intent selects the liveness branch in
         * handleLauncherResult.
         */
        private const val EXTRA_VIDEO_FILE_PATH = "video_path"
        private const val EXTRA_LIVENESS_CHALLENGES = "ixsafen_liveness_challenges"
    }
}
