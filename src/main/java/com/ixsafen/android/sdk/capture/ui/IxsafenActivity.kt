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
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures

/**
 * The SDK's host: walks the config's steps (document: selection screen then capture; face: intro
 * screen then capture), shows the final screen and hands the captures back to the caller
 * (RESULT_OK + captures; leaving: RESULT_CANCELED + exit code; a failed capture: + error).
 */
class IxsafenActivity : AppCompatActivity(), NextActionListener {

    private lateinit var config: IxsafenConfig
    private var stepIndex = 0
    private var documentUploadIds = ArrayList<String>()
    private var faceUploadId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ixsafen_activity_host)
        config = intent.getSerializableExtra(IxsafenClient.EXTRA_CONFIG) as IxsafenConfig
        setResult(RESULT_CANCELED, Intent().putExtra(IxsafenClient.EXTRA_EXIT_CODE, ExitCode.USER_LEFT_ACTIVITY))
        supportFragmentManager.setFragmentResultListener(KEY_DOCUMENT_SELECTION, this) { _, bundle ->
            startDocumentCapture(DocumentSelectionFragment.getResult(bundle), config.flowSteps[stepIndex])
        }
        if (savedInstanceState == null) {
            showStep()
        } else {
            stepIndex = savedInstanceState.getInt(STATE_STEP)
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
        val step = config.flowSteps.getOrNull(stepIndex)
        when {
            step == null -> show(FinalScreenFragment.createInstance())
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
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    private fun startDocumentCapture(documentType: DocumentType, step: FlowStep) {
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
        when (supportFragmentManager.findFragmentById(R.id.fragment_container)) {
            is FaceIntroFragment -> startActivityForResult(
                if (config.flowSteps[stepIndex].video) CaptureActivity.createLivenessIntent(this, config)
                else CaptureActivity.createFaceIntent(this, config),
                REQUEST_CAPTURE
            )
            is FinalScreenFragment -> {
                setResult(
                    RESULT_OK,
                    Intent().putExtra(IxsafenClient.EXTRA_CAPTURES, Captures(documentUploadIds.toList(), faceUploadId))
                )
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAPTURE) return
        val uploadId = data?.let { CaptureActivity.getUploadedFileId(it) }
        val error = data?.getStringExtra(CaptureActivity.EXTRA_ERROR)
        when {
            resultCode == RESULT_OK && uploadId != null -> {
                if (config.flowSteps[stepIndex].action == FlowStep.Action.CAPTURE_DOCUMENT) documentUploadIds.add(uploadId)
                else faceUploadId = uploadId
                stepIndex++
                showStep()
            }
            error != null -> {
                setResult(RESULT_CANCELED, Intent().putExtra(IxsafenClient.EXTRA_ERROR, error))
                finish()
            }
            // The user left the camera: the step's screen stays, so the step can be taken again.
            config.flowSteps[stepIndex].documentType != null && config.flowSteps[stepIndex].action == FlowStep.Action.CAPTURE_DOCUMENT -> finish()
        }
    }

    private companion object {
        const val REQUEST_CAPTURE = 1
        const val KEY_DOCUMENT_SELECTION = "ixsafen_document_selection"
        const val STATE_STEP = "ixsafen_step"
        const val STATE_DOCUMENTS = "ixsafen_documents"
        const val STATE_FACE = "ixsafen_face"
    }
}
