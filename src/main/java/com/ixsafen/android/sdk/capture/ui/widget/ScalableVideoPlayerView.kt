/*
 * A FrameLayout that plays a video file through a MediaPlayer into a TextureView and sizes itself
 * to the video's aspect ratio. Calling initPlayer waits for the TextureView's surface texture. It
 * then binds the player to a Surface, loads the path and prepares it. Once prepared, a delayed
 * seek draws a first frame. After that, taps on the layout toggle play and pause, the play
 * button's alpha and the listener callbacks. The player's size callback feeds videoW and videoH to
 * onMeasure, and release() frees the player and the Surface.
 */
package com.ixsafen.android.sdk.capture.ui.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.animateToAlpha
import com.ixsafen.android.sdk.capture.utils.setContentDescription
import java.io.IOException

class ScalableVideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use; its callbacks write this view's fields and call its listener, so the
     * player belongs to this view.
     */
    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            // Stores the decoded size and requests a layout so onMeasure can rescale; until this
            // fires both sizes stay 0.
            setOnVideoSizeChangedListener { _, width, height ->
                videoH = height
                videoW = width
                this@ScalableVideoPlayerView.requestLayout()
            }
            // The listener is told first, then the player rewinds to 0 and the play button returns
            // to full alpha, so the next tap plays from the start.
            setOnCompletionListener {
                listener?.onVideoFinished()
                seekTo(0)
                findViewById<ImageButton>(R.id.play).animateToAlpha(1f)
            }
            setOnPreparedListener {
                setThumbnail()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, what, extra ->
                Timber.e("MediaPlayer", "Media player error: $what - $extra")
                listener?.onVideoError()
                true
            }
            setScreenOnWhilePlaying(true)
        }
    }
    private val videoViewTexture: TextureView

    private var videoW = 0
    private var videoH = 0
    private var listener: ScalableVideoPlayerListener? = null
    /**
     * Wraps the current surface texture; kept so it can be released when a new texture arrives or
     * in release().
     */
    private var videoSurface: Surface? = null

    init {
        val layout = inflate(context, R.layout.ixsafen_scalable_video_view, this)
        videoViewTexture = findViewById(R.id.videoView)!!

        // Taps anywhere on the inflated layout toggle playback: pausing shows the play button,
        // starting hides it, and the listener hears the matching event.
        layout.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                layout.findViewById<ImageButton>(R.id.play).animateToAlpha(1f)
                mediaPlayer.pause()
                listener?.onVideoPaused()
            } else {
                layout.findViewById<ImageButton>(R.id.play).animateToAlpha(0f)
                mediaPlayer.start()
                listener?.onVideoStarted()
            }
        }
        setVideoViewScreenReaderContent(R.string.ixsafen_video_confirmation_video_accessibility, R.string.ixsafen_video_confirmation_button_play_and_pause_accessibility)
    }

    /**
     * Runs after each preparation and seeks to 100 ms after THUMBNAIL_DRAW_DELAY_MS so a frame is
     * drawn before playback. The catch covers a player that is no longer in a valid state when the
     * delayed task runs.
     */
    private fun setThumbnail() {
        findViewById<TextureView>(R.id.videoView)?.postDelayed({
            try {
                mediaPlayer.seekTo(100)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }, THUMBNAIL_DRAW_DELAY_MS)
    }

    fun getCurrentTimestamp(): Int {
        return mediaPlayer.currentPosition
    }

    /**
     * Nothing loads here; preparation waits until the TextureView reports its surface texture
     * available.
     */
    fun initPlayer(videoPath: String) {
        videoViewTexture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // reset returns the player to idle so a data source can be set again if the
                // texture is recreated; the old Surface is freed before being replaced.
                mediaPlayer.reset()
                videoSurface?.release()
                videoSurface = Surface(surface).also { mediaPlayer.setSurface(it) }
                // prepare is synchronous and triggers the thumbnail seek. If setVideoPath failed,
                // prepare from idle throws IllegalStateException, caught below.
                try {
                    setVideoPath(videoPath)
                    mediaPlayer.prepare()
                } catch (e: IOException) {
                    e.printStackTrace()
                    listener?.onVideoError()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }


            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying
    }

    /**
     * Fills the available height for portrait or square video and the available width for
     * landscape, keeping the aspect ratio. Example with no padding: a 1920x1080 video in 1080x1920
     * space gives 1080/1920 = 0.5625, so 1080x607. A 720x1280 video gives 1920/1280 = 1.5, so
     * 1080x1920.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        val height = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom

        if (videoH == 0 || videoW == 0) {
            return
        }

        val optimalSizeRatio = if (videoH >= videoW) {
            (height / videoH.toFloat())
        } else {
            (width / videoW.toFloat())
        }

        val scaledHeight = MeasureSpec.makeMeasureSpec(
            ((videoH * optimalSizeRatio) + paddingTop + paddingBottom).toInt(),
            MeasureSpec.EXACTLY
        )
        val scaledWidth = MeasureSpec.makeMeasureSpec(
            ((videoW * optimalSizeRatio) + paddingEnd + paddingStart).toInt(),
            MeasureSpec.EXACTLY
        )

        setMeasuredDimension(scaledWidth, scaledHeight)
        measureChildren(scaledWidth, scaledHeight)
    }

    /**
     * The completion callback is removed before release and the texture listener cleared after, so
     * neither reaches the freed player.
     */
    fun release() {
        mediaPlayer.stop()
        mediaPlayer.setOnCompletionListener(null)
        mediaPlayer.release()
        videoSurface?.release()

        videoViewTexture.surfaceTextureListener = null
    }

    fun setListener(listener: ScalableVideoPlayerListener) {
        this.listener = listener
    }

    /**
     * scaleX -1 flips the texture horizontally about its pivot; 1 restores it.
     */
    fun setMirrorVideo(isMirrored: Boolean) {
        val scale = if (isMirrored) -1f else 1f
        findViewById<TextureView>(R.id.videoView)!!.scaleX = scale
    }

    /**
     * After stop, prepareAsync returns the player to the prepared state so a later tap can start
     * it again; the prepared callback repeats the thumbnail seek. The play button is shown at
     * once, without animation.
     */
    fun stop() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
        mediaPlayer.stop()
        try {
            mediaPlayer.prepareAsync()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        findViewById<ImageButton>(R.id.play)!!.alpha = 1f
    }

    /**
     * Failure is reported to the listener but not rethrown, so the caller still goes on to
     * prepare.
     */
    private fun setVideoPath(path: String) {
        try {
            mediaPlayer.setDataSource(path)
        } catch (e: IOException) {
            e.printStackTrace()
            listener?.onVideoError()
        }
    }

    /**
     * The TextureView gets the description, and its click action is labelled with the hint so
     * screen readers announce what a tap does.
     */
    private fun setVideoViewScreenReaderContent(@StringRes videoElementDescriptionId: Int, @StringRes videoHintId: Int) {
        val videoView = findViewById<TextureView>(R.id.videoView)
        videoView.setContentDescription(videoElementDescriptionId)
        ViewCompat.setAccessibilityDelegate(findViewById(R.id.videoView)!!, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Announce the play/pause hint as the label of the click action
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        host.context.getString(videoHintId)
                    )
                )
            }
        })
    }

    companion object {
        private const val THUMBNAIL_DRAW_DELAY_MS = 200L
    }
}
