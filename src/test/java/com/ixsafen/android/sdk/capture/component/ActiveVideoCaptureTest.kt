/*
 * Robolectric tests of the liveness video capture. The first drives CaptureActivity end to end: a
 * shadowed front camera, a shadowed preview surface, and faces set through FaceDetection.setFaces
 * for each frame, ending with a check of the result intent. The second runs the alignment view
 * model alone, with a TestScheduler for the timer and a PublishSubject for detector results, and
 * checks the exact order of feedback values. The Camera shadow keeps the surfaces of the latest
 * repeating request in a volatile static list. The first test both polls that list to see which
 * stage the capture has reached and pushes frames through it.
 */
package com.ixsafen.android.sdk.capture.component

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetector
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.OvalRect
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ActiveVideoCaptureViewModelImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.HIDE
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.MOVE_BACK
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.MOVE_CLOSER
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.NO_FACE_DETECTED
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.TIMEOUT
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentTimer
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ToFaceAlignmentMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ToPreviewCoordinatesTransformer
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.ui.camera.liveness.challenges.LivenessPerformedChallenges
import com.telrotra.android.testing.AppTest
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSurfaceView
import java.util.concurrent.TimeUnit

/** The liveness video capture (the active-video component in CaptureActivity) and the face alignment rules it rests on. */
@Config(shadows = [ActiveVideoCaptureTest.Display::class, ActiveVideoCaptureTest.Camera::class])
class ActiveVideoCaptureTest : AppTest() {

    @Test
    fun livenessCaptureRecordsTheHeadTurnAndAnswersItsCaller() {
        // The static list outlives each test, so it is cleared first. A leftover list could
        // satisfy the size checks before this run's camera has opened.
        Camera.targets = emptyList()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Registers one front-facing camera under id "1" and grants the camera permission, so the
        // activity can open a camera.
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
        val config = IxsafenConfig.builder(app).withSDKToken("sdk-token").build()
        // setup() takes the activity through create, start and resume before the preview is looked
        // up.
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, CaptureActivity.createLivenessIntent(app, config)).setup().get()
        val preview = capture.findViewById<SurfaceView>(R.id.ixsafenAvcPreviewSurfaceView)!!
        // The shadow's preview surface is never created by itself, so the test calls
        // surfaceCreated on every callback registered with the fake holder; this is what lets the
        // capture go on to open the camera.
        Shadow.extract<Display>(preview).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(preview.holder) }
        settle(10_000) { Camera.targets.size == 2 }   // the camera opens on its own thread

        // This face is 200 by 200 with its centre at (240, 320) and no turn. Frames are repeated
        // until a third surface joins the repeating request.
        frames(Face(Rect(140, 220, 340, 420), 0f)) { Camera.targets.size == 3 } // aligned, looking straight: recording starts
        assertEquals(3, Camera.targets.size) // the camera feeds the recorder too
        // This face is narrower, 180 wide with the same centre, and turned 30 degrees. The result
        // intent later reports the challenge as "turn_right".
        frames(Face(Rect(150, 220, 330, 420), 30f)) { capture.isFinishing } // the head turn ends the take
        // The faces are static, so they are cleared to keep them from reaching frames in later
        // tests.
        FaceDetection.setFaces(null)

        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        val result = shadowOf(capture).resultIntent
        assertTrue(result.getStringExtra("video_path")!!.endsWith("ixsafen_active_video.mp4"))
        assertEquals(LivenessPerformedChallenges(listOf("turn_right")), result.getSerializableExtra("ixsafen_liveness_challenges"))
    }

    @Test
    fun faceAlignmentFeedbackFollowsTheTimerAndTheFaceInTheOval() {
        val timer = TestScheduler()
        // Trampoline runs UI and computation work at once on the calling thread, so only the
        // TestScheduler's clock decides when timed feedback appears.
        val schedulers = object : SchedulersProvider {
            override fun getUi() = Schedulers.trampoline()
            override fun getComputation() = Schedulers.trampoline()
            override fun getTimer() = timer
        }
        val faces = PublishSubject.create<FaceDetectorResult>()
        // The detector's results come only from faces. hide() keeps the view model from reaching
        // the subject itself.
        val detector = object : FaceDetector {
            override val resultObservable = faces.hide()
            override fun process(image: android.media.Image) = Unit
            override fun isBusy() = false
            override fun close() = Unit
        }
        val viewModel = ActiveVideoCaptureViewModelImpl(
            detector, FaceAlignmentTimer(schedulers), ToPreviewCoordinatesTransformer(), ToFaceAlignmentMapper(), OvalRect()
        )
        // The TestObserver records every feedback value in order, which the later assertValues
        // calls compare as a whole sequence.
        val feedback = viewModel.faceAlignmentFeedback.test()
        val frame = IxsafenRectF(0f, 0f, 480f, 640f)
        // Every face spans y from 220 to 420, a height of 200. Only the horizontal edges and the
        // angle vary between calls.
        fun face(left: Float, right: Float, angle: Float = 0f) =
            faces.onNext(FaceDetectorResult.FaceDetected(frame, IxsafenRectF(left, 220f, right, 420f), angle))

        viewModel.initialize(frame) // no face: after 0.5 s hide, after 3 s "no face", after 10 s time out
        timer.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        feedback.assertNoValues()
        // 10 s more, 10.5 s in all, brings the three timed values in this order.
        timer.advanceTimeBy(10_000, TimeUnit.MILLISECONDS)
        feedback.assertValues(HIDE, NO_FACE_DETECTED, TIMEOUT)

        // Worked through the expected sequence: width 100 gives MOVE_CLOSER, and width 480 gives
        // MOVE_BACK. The turned face gives HIDE, NoFaceDetected adds nothing, and the face centred
        // at x = 50 gives HIDE. 3.1 s after that reset, NO_FACE_DETECTED follows, but TIMEOUT does
        // not, since that needs 10 s.
        face(190f, 290f) // too small for the oval
        face(0f, 480f) // too big
        face(190f, 290f, angle = 30f) // a turned head is not judged by its width
        faces.onNext(FaceDetectorResult.NoFaceDetected) // dropped
        face(0f, 100f) // centre out of the oval: the timer counts again from zero
        timer.advanceTimeBy(3_100, TimeUnit.MILLISECONDS)
        feedback.assertValues(HIDE, NO_FACE_DETECTED, TIMEOUT, MOVE_CLOSER, MOVE_BACK, HIDE, HIDE, NO_FACE_DETECTED)
        viewModel.onStop() // cancels the timer
        // After onStop, even 10 s more leaves the count at the 8 values asserted above.
        timer.advanceTimeBy(10_000, TimeUnit.MILLISECONDS)
        assertEquals(8, feedback.values().size)
    }

    /** The camera's frames: frames showing [face] reach the face detector's image reader until [done]. */
    private fun frames(face: Face, done: () -> Boolean) {
        // Sets the result that face detection returns for each frame until it is changed or
        // cleared.
        FaceDetection.setFaces(listOf(face))
        // The loop stops when done() holds or after 8 s of wall-clock time, whichever comes first.
        val end = System.currentTimeMillis() + 8000   // frames that come while the detector is busy are dropped, as on a device
        while (!done() && System.currentTimeMillis() < end) {
            // Locking and posting a canvas produces one frame on each surface whose class name
            // ends in FakeSurface. Other surfaces in the request, such as the preview's, get
            // nothing.
            Camera.targets.filter { it.javaClass.name.endsWith("FakeSurface") }.forEach { it.unlockCanvasAndPost(it.lockCanvas(null)) }
            settle(300, done)
        }
    }

    /** The display: it gives the preview a surface. */
    @Implements(SurfaceView::class)
    class Display : ShadowSurfaceView() {
        /**
         * A Surface built on a SurfaceTexture, made once per shadowed view, so getSurface returns
         * the same object every time.
         */
        private val displaySurface = Surface(SurfaceTexture(0))

        @Implementation
        public override fun getHolder(): SurfaceHolder = object : SurfaceHolder by fakeSurfaceHolder {
            override fun getSurface(): Surface = displaySurface
        }
    }

    /** The camera: keeps the surfaces its repeating request feeds. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    class Camera : ShadowCameraCaptureSessionImpl() {
        @Implementation
        public override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            targets = request.targets.toList()
            return super.setRepeatingRequest(request, callback, handler)
        }

        companion object {
            /**
             * Written on the camera's thread and read by the test thread, so it is volatile.
             */
            @Volatile
            var targets: List<Surface> = emptyList()
        }
    }
}
