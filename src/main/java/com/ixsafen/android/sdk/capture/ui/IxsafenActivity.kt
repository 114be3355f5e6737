/*
 * Drives the capture flow, with stepIndex as the cursor into config.flowSteps. showStep shows the
 * screen for the current step. Camera results arrive in onActivityResult, and fragment results
 * arrive through the two listeners. A successful capture records an upload id and advances the
 * index. The document ids, the face id and the index are saved across recreation. The default
 * result is set in onCreate, so leaving at any point reports the user-left exit code unless a
 * later setResult replaces it.
 */
package com.ixsafen.android.sdk.capture.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.IxsafenClient
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment.LivenessConfirmationResult
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.android.sdk.orchestration.internal.ui.OrchestrationFragment

/**
 * The SDK's host: walks the config's steps (document: selection screen then capture; face: intro
 * screen then capture, a face video is confirmed and uploaded first), shows the final screen and
 * hands the captures back to the caller (RESULT_OK + captures; leaving: RESULT_CANCELED + exit
 * code; a failed capture: + error). With an orchestration config it hosts the workflow run instead,
 * and ends like the final screen's submit once the run is finished.
 */
class IxsafenActivity : AppCompatActivity(), NextActionListener {

    private lateinit var config: IxsafenConfig
    /**
     * Index into config.flowSteps of the step being taken. Reaching the list size means the final
     * screen is shown.
     */
    private var stepIndex = 0
    private var documentUploadIds = ArrayList<String>()
    private var faceUploadId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ixsafen_activity_host)
        // The config extra is required: if it is missing or of the wrong type, the cast throws.
        config = intent.getSerializableExtra(IxsafenClient.EXTRA_CONFIG) as IxsafenConfig
        SdkController.getInstance().init(this, config)
        setResult(RESULT_CANCELED, Intent().putExtra(IxsafenClient.EXTRA_EXIT_CODE, ExitCode.USER_LEFT_ACTIVITY))
        // The listeners are registered on every creation, including recreation, so results from
        // restored fragments still arrive. The selection result is applied to the step at the
        // current index.
        supportFragmentManager.setFragmentResultListener(KEY_DOCUMENT_SELECTION, this) { _, bundle ->
            startDocumentCapture(DocumentSelectionFragment.getResult(bundle), config.flowSteps[stepIndex])
        }
        supportFragmentManager.setFragmentResultListener(KEY_LIVENESS_CONFIRMATION, this) { _, bundle ->
            onLivenessConfirmation(LivenessConfirmationFragment.getResult(bundle))
        }
        // On recreation the fragment manager restores the current screen, so only the flow state
        // is read back here.
        if (savedInstanceState == null) {
            // A workflow run's tasks say what to capture; else the config's own steps.
            if (config.orchestrationConfig != null) show(OrchestrationFragment.newInstance()) else showStep()
        } else {
            stepIndex = savedInstanceState.getInt(STATE_STEP)
            // A missing list falls back to an empty one, so later adds still work.
            documentUploadIds = savedInstanceState.getStringArrayList(STATE_DOCUMENTS) ?: ArrayList()
            faceUploadId = savedInstanceState.getString(STATE_FACE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_STEP, stepIndex)
        outState.putStringArrayList(STATE_DOCUMENTS, documentUploadIds)
        outState.putString(STATE_FACE, faceUploadId)
    }

    private fun showStep() {
        // getOrNull turns running past the last step into the final screen. For example, with two
        // steps, index 2 shows it.
        val step = config.flowSteps.getOrNull(stepIndex)
        when {
            step == null -> show(FinalScreenFragment.createInstance())
            // A document step with a fixed type skips the selection screen. Without a type, the
            // user picks one and the result listener starts the capture.
            step.action == FlowStep.Action.CAPTURE_DOCUMENT ->
                if (step.documentType != null) startDocumentCapture(step.documentType, step)
                else show(DocumentSelectionFragment.createInstance(KEY_DOCUMENT_SELECTION))
            else -> show(
                FaceIntroFragment.createInstance(
                    getString(R.string.ixsafen_selfie_intro_title),
                    getString(R.string.ixsafen_selfie_intro_subtitle),
                    mutableListOf(
                        getString(R.string.ixsafen_selfie_intro_bullet_light),
                        getString(R.string.ixsafen_selfie_intro_bullet_face),
                        getString(R.string.ixsafen_selfie_intro_bullet_glasses)
                    )
                )
            )
        }
    }

    private fun show(fragment: Fragment) {
        // No back stack entry is added, so pressing back leaves the activity. The container always
        // holds one screen, and onNext checks that screen.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    private fun startDocumentCapture(documentType: DocumentType, step: FlowStep) {
        // The request code pairs this with onActivityResult. The step supplies the country code,
        // while the document type may come from the selection screen.
        startActivityForResult(
            CaptureActivity.createDocumentIntent(
                context = this,
                config = config,
                countryCode = step.countryCode,
                docType = documentType
            ),
            REQUEST_CAPTURE
        )
    }

    override fun onNext() {
        // The current screen decides the action, and other screens ignore the call. On the face
        // intro, the step's video flag chooses liveness video capture over a still face capture.
        when (supportFragmentManager.findFragmentById(R.id.fragment_container)) {
            is FaceIntroFragment -> startActivityForResult(
                if (config.flowSteps[stepIndex].video) CaptureActivity.createLivenessIntent(this, config)
                else CaptureActivity.createFaceIntent(this, config),
                REQUEST_CAPTURE
            )
            is FinalScreenFragment, is OrchestrationFragment -> {
                // The document ids are copied into a list. faceUploadId stays null when no face
                // capture succeeded.
                setResult(
                    RESULT_OK,
                    Intent().putExtra(IxsafenClient.EXTRA_CAPTURES, Captures(documentUploadIds.toList(), faceUploadId))
                )
                finish()
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        this.title = title
    }

    /** The NFC chip is read by a device that is absent here: scanning goes on like skipping. */
    override fun onNfcScanClicked() = onSkipNfcScanClicked()

    override fun onSkipNfcScanClicked() {
        // Skipping advances the flow without recording an upload.
        stepIndex++
        showStep()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every capture uses REQUEST_CAPTURE, so other request codes are ignored.
        if (requestCode != REQUEST_CAPTURE) return
        // An empty id counts as no id, so the result falls through to the error branch or the last
        // branch.
        val uploadId = data?.let { CaptureActivity.getUploadedFileId(it) }?.ifEmpty { null }
        val error = data?.getStringExtra(CaptureActivity.EXTRA_ERROR)
        val videoPath = data?.getStringExtra(EXTRA_VIDEO_FILE_PATH)
        // The branches are checked in order: a video path first, then an upload id, then an error.
        // A result with none of these reaches the last branch or changes nothing.
        when {
            // A face video is shown for confirmation first; that screen uploads it.
            resultCode == RESULT_OK && videoPath != null -> show(
                LivenessConfirmationFragment.createInstance(
                    KEY_LIVENESS_CONFIRMATION, videoPath, false,
                    data!!.getSerializableExtra(EXTRA_LIVENESS_CHALLENGES) as LivenessPerformedChallenges
                )
            )
            // The current step's action decides where the id goes: document ids accumulate, while
            // a face id replaces any earlier one.
            resultCode == RESULT_OK && uploadId != null -> {
                if (config.flowSteps[stepIndex].action == FlowStep.Action.CAPTURE_DOCUMENT) documentUploadIds.add(uploadId)
                else faceUploadId = uploadId
                stepIndex++
                showStep()
            }
            // An error ends the whole flow. The intent carries only the error, without an exit
            // code.
            error != null -> {
                setResult(RESULT_CANCELED, Intent().putExtra(IxsafenClient.EXTRA_ERROR, error))
                finish()
            }
            // The user left the camera: the step's screen stays, so the step can be taken again.
            config.flowSteps[stepIndex].documentType != null && config.flowSteps[stepIndex].action == FlowStep.Action.CAPTURE_DOCUMENT -> finish()
        }
    }

    private fun onLivenessConfirmation(result: LivenessConfirmationResult) {
        // A video step counts as done only once the confirmation screen reports a successful
        // upload. The uploaded file's id becomes the face upload id.
        when (result) {
            is LivenessConfirmationResult.VideoUploadedSuccessfully -> {
                faceUploadId = result.uploadResult.id
                stepIndex++
                showStep()
            }
            // Recording again starts from the face step's intro.
            LivenessConfirmationResult.Exit -> showStep()
            is LivenessConfirmationResult.OnError -> {
                // The caller receives the error result's class name, not a message.
                setResult(RESULT_CANCELED, Intent().putExtra(IxsafenClient.EXTRA_ERROR, result.javaClass.simpleName))
                finish()
            }
        }
    }

    private companion object {
        /**
         * One request code serves every capture, so onActivityResult tells document from face by
         * the current step's action, not by the code.
         */
        const val REQUEST_CAPTURE = 1
        const val KEY_DOCUMENT_SELECTION = "ixsafen_document_selection"
        const val KEY_LIVENESS_CONFIRMATION = "ixsafen_liveness_confirmation"
        /**
         * These two extras are read from the capture activity's result when it returns a liveness
         * video.
         */
        const val EXTRA_VIDEO_FILE_PATH = "video_path"
        const val EXTRA_LIVENESS_CHALLENGES = "ixsafen_liveness_challenges"
        /**
         * These are the keys for the flow state that onSaveInstanceState writes and onCreate reads
         * back.
         */
        const val STATE_STEP = "ixsafen_step"
        const val STATE_DOCUMENTS = "ixsafen_documents"
        const val STATE_FACE = "ixsafen_face"
    }
}
