/*
 * Owns one MediaRecorder that records H.264 MPEG-4 video from a surface into outputFile.
 * initialize creates the recorder and prepares it. Only after that can startRecording be called,
 * and, when there is no persistent surface, getMediaRecorderSurface. stopRecording ends a take,
 * and reset re-prepares the same recorder to record into the same file again. releaseRecorder
 * frees the recorder, after which initialize is needed again. isRecording keeps stop from running
 * on a recorder that never started.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.util.Size
import android.view.Surface
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase
import java.io.File

/**
 * The video recorder (MediaRecorder fed by a surface): writes [outputFile]. The recorder is kept
 * configured and prepared, so its surface can be handed to the camera before recording starts.
 */
internal class RecorderWrapper(
    private val context: Context,
    val outputFile: File,
    private val videoSize: Size,
    private val orientationHint: Int,
    private val isPersistentSurfaceSupportedUseCase: IsPersistentSurfaceSupportedUseCase,
) {
    private var mediaRecorder: MediaRecorder? = null
    private var isRecording = false

    fun initialize() {
        // From API 31 the constructor that takes a context is used, since the no-argument one is
        // deprecated there.
        @Suppress("DEPRECATION")
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        // configure ends with prepare, so the recorder is ready as soon as it is stored.
        mediaRecorder = recorder.also { configure(it) }
    }

    /**
     * A persistent surface is returned even before initialize. Otherwise the recorder's own
     * surface is used, and requireNotNull throws if initialize has not run or the recorder was
     * released.
     */
    fun getMediaRecorderSurface(): Surface =
        isPersistentSurfaceSupportedUseCase.persistentSurface ?: requireNotNull(mediaRecorder).surface

    fun startRecording() {
        requireNotNull(mediaRecorder).start()
        isRecording = true
    }

    fun stopRecording() {
        // Calling stopRecording before startRecording, or calling it twice, does nothing.
        if (!isRecording) return
        isRecording = false
        mediaRecorder?.stop()
    }

    /** Back to a prepared recorder for the next take (the old take is overwritten). */
    fun reset() {
        val recorder = mediaRecorder ?: return
        isRecording = false
        // reset clears the recorder's whole configuration, so configure must run again before the
        // recorder can record.
        recorder.reset()
        configure(recorder)
    }

    fun releaseRecorder() {
        isRecording = false
        // Nulling the field makes reset and stopRecording no-ops and makes startRecording throw.
        mediaRecorder?.release()
        mediaRecorder = null
    }

    /**
     * The order follows MediaRecorder's state machine: video source, then output format, then file
     * and encoder settings, with prepare last.
     */
    private fun configure(recorder: MediaRecorder) = with(recorder) {
        setVideoSource(MediaRecorder.VideoSource.SURFACE)
        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        setOutputFile(outputFile.absolutePath)
        setVideoEncodingBitRate(VIDEO_BIT_RATE)
        setVideoFrameRate(VIDEO_FRAME_RATE)
        setVideoSize(videoSize.width, videoSize.height)
        setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        setOrientationHint(orientationHint)
        // With a persistent surface, the recorder records from that surface instead of creating
        // its own.
        isPersistentSurfaceSupportedUseCase.persistentSurface?.let { setInputSurface(it) }
        prepare()
    }

    private companion object {
        /**
         * 2 Mbit/s at 30 frames per second.
         */
        const val VIDEO_BIT_RATE = 2_000_000
        const val VIDEO_FRAME_RATE = 30
    }
}
