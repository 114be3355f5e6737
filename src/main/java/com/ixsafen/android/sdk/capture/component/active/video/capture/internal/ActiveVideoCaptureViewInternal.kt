/*
 * Runs recording through three states: waiting for a straight, aligned face; recording until the
 * head turns at least 25 degrees; then completed until reset. Feedback and detected faces both
 * arrive on the UI scheduler. So lastFeedback, set by one stream, is current when the other reads
 * it. Stopping the owner drops the subscriptions and the recording flag but keeps completion.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal

import android.util.Size
import android.view.Surface
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureController
import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.IxsafenActiveVideoCaptureListener
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.IxsafenCameraController
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.databinding.IxsafenActiveVideoCaptureViewBinding
import com.ixsafen.android.sdk.capture.internal.util.DefaultLifecycleObserver
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import kotlin.math.abs

/**
 * The capture behind IxsafenActiveVideoCaptureView, driven by its owner's lifecycle: once the
 * preview surface exists the camera starts and faces are judged; a face aligned in the oval and
 * looking straight starts the recording, a head turn to either side ends it and hands the video
 * with its challenge to the [listener].
 */
internal class ActiveVideoCaptureViewInternal(
    private val binding: IxsafenActiveVideoCaptureViewBinding,
    private val previewSize: Size,
    private val viewModel: ActiveVideoCaptureViewModel,
    private val cameraControllerFactory: (Surface) -> IxsafenCameraController,
    private val videoFile: File,
    private val listener: IxsafenActiveVideoCaptureListener,
    private val schedulersProvider: SchedulersProvider,
) : IxsafenActiveVideoCaptureController, DefaultLifecycleObserver {

    /**
     * Cleared on every startCapture, onStop and onDestroy, so a surface that comes back never
     * doubles the subscriptions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created on the first startCapture and reused after that, so it keeps the surface it was
     * first built with.
     */
    private var cameraController: IxsafenCameraController? = null
    /**
     * Recording may start only while this is HIDE.
     */
    private var lastFeedback: FaceAlignmentFeedback? = null
    private var isRecording = false
    /**
     * Set when a head turn finishes a video. Only reset() clears it, so neither onStop nor a new
     * surface records again.
     */
    private var isCompleted = false

    override fun onCreate(owner: LifecycleOwner) {
        // This callback is what starts the camera and the face streams.
        binding.previewSurfaceView.setup(previewSize) { startCapture() }
    }

    override fun onStop(owner: LifecycleOwner) {
        disposables.clear()
        viewModel.onStop()
        cameraController?.onStop()
        isRecording = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
        viewModel.onDestroy()
        cameraController?.onDestroy()
    }

    override fun reset() {
        isRecording = false
        isCompleted = false
        // The text and lastFeedback stay as they were; the next face starts a recording once the
        // conditions hold again.
        cameraController?.reset()
    }

    private fun startCapture() {
        val surfaceView = binding.previewSurfaceView
        val controller = cameraController ?: cameraControllerFactory(surfaceView.holder.surface)
            .also { cameraController = it }
        controller.initialize()
        disposables.clear()
        disposables += viewModel.faceAlignmentFeedback
            .observeOn(schedulersProvider.ui)
            .subscribe(::showFeedback)
        disposables += viewModel.detectedFace
            .observeOn(schedulersProvider.ui)
            .subscribe { onFaceDetected(controller, it.headAngleY) }
        // The view model gets the surface's bounds in pixels, from 0,0 to its width and height.
        viewModel.initialize(IxsafenRectF(0f, 0f, surfaceView.width.toFloat(), surfaceView.height.toFloat()))
    }

    private fun onFaceDetected(controller: IxsafenCameraController, headAngleY: Float) {
        when {
            isCompleted -> Unit
            // Example: feedback HIDE and a head angle of -8 degrees start recording; an angle of
            // 12 degrees waits, and so does any other feedback.
            !isRecording -> if (lastFeedback == FaceAlignmentFeedback.HIDE && abs(headAngleY) <= STRAIGHT_HEAD_DEGREES) {
                controller.startRecording()
                isRecording = true
                showText(R.string.ixsafen_avc_turn_head)
            }
            // While recording, a turn of less than 25 degrees either way changes nothing. For
            // example, 30 ends the recording as turn_right and -30 as turn_left.
            abs(headAngleY) >= HEAD_TURN_DEGREES -> {
                controller.stopRecording()
                isRecording = false
                isCompleted = true
                val challenge = if (headAngleY > 0) CHALLENGE_TURN_RIGHT else CHALLENGE_TURN_LEFT
                listener.onVideoCaptured(videoFile.absolutePath, LivenessPerformedChallenges(listOf(challenge)))
            }
        }
    }

    private fun showFeedback(feedback: FaceAlignmentFeedback) {
        lastFeedback = feedback
        when (feedback) {
            // While recording, HIDE keeps the turn-head prompt visible, though other feedback
            // still replaces it.
            FaceAlignmentFeedback.HIDE -> if (!isRecording) binding.feedback.visibility = View.GONE
            FaceAlignmentFeedback.MOVE_BACK -> showText(R.string.ixsafen_avc_move_back)
            FaceAlignmentFeedback.MOVE_CLOSER -> showText(R.string.ixsafen_avc_move_closer)
            FaceAlignmentFeedback.NO_FACE_DETECTED -> showText(R.string.ixsafen_avc_no_face)
            FaceAlignmentFeedback.TIMEOUT -> showText(R.string.ixsafen_avc_timeout)
        }
    }

    private fun showText(text: Int) {
        binding.feedback.setText(text)
        binding.feedback.visibility = View.VISIBLE
    }

    private companion object {
        const val STRAIGHT_HEAD_DEGREES = 10f
        const val HEAD_TURN_DEGREES = 25f
        const val CHALLENGE_TURN_LEFT = "turn_left"
        const val CHALLENGE_TURN_RIGHT = "turn_right"
    }
}
