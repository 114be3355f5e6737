/*
 * Plays a video whose URL comes from saved state or the host activity's intent, and closes the
 * activity if there is none. When the VideoView reports it is prepared, the fragment keeps its
 * MediaPlayer, animates the MotionLayout root out of its loading state, wires completion and seek
 * listeners, sizes the seek bar to the duration, starts a 200 ms progress timer and begins
 * playback. progressIndicator is the shared position in milliseconds: the timer, the seek bar and
 * the completion handler all write it. userInteraction stops the timer from overwriting it during
 * a drag.
 */
package com.telrotra.android.kitchen.presentation.ui.video

import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.databinding.FragmentVideoBinding
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class VideoFragment :
    BaseKitchenFragment<FragmentVideoBinding>(R.layout.fragment_video) {

    override val screenLogName: String = "INAPP_SCREEN_KITCHEN_VIDEO"

    /**
     * Set only by the prepared callback. It stays null until then and is null again after
     * onDestroy releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * A non-zero value makes playVideo seek before starting instead of starting from the
     * beginning.
     */
    private var progressIndicator = 0
    private var userInteraction = false
    private var timer: Timer? = null
    private var videoUrl: String? = null

    private var motionProgress = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A URL saved by a recreated fragment takes precedence over the intent extra.
        videoUrl = savedInstanceState?.getString(VIDEO_URL) ?: activity?.intent?.getStringExtra(
            VIDEO_URL
        )
        initUi()
    }

    private fun initUi() {
        if (videoUrl.isNullOrEmpty()) {
            activity?.finish()
        } else {
            b.videoPlayer.apply {
                keepScreenOn = true
                setVideoURI(Uri.parse(videoUrl))
                requestFocus()
            }
            // This only registers the prepared listener, so playback starts once the VideoView
            // finishes preparing.
            initMediaPlayer()
            setPlayListener()
        }
    }

    private fun setPlayListener() {
        // isSelected means the button shows its play state. A click then restarts the timer and
        // starts the player; otherwise it pauses through onPause. The flag is flipped after either
        // branch.
        b.playButton.setOnClickListener { playButton ->
            if (playButton.isSelected) {
                val mediaPlayer = mediaPlayer
                initTimer()
                mediaPlayer?.let {
                    try {
                        if (!it.isPlaying) {
                            it.start()
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                        initMediaPlayer()
                    }
                }
            } else {//pause
                onPause()
            }
            playButton.isSelected = !playButton.isSelected
        }
    }

    private fun initMediaPlayer() {
        // The order matters here: initSeekBar and the listeners need mediaPlayer set first, and
        // the timer starts before playVideo.
        b.videoPlayer.setOnPreparedListener {
            mediaPlayer = it
            animateMotionScene(true)
            listenForVideoEndAction()
            initSeekBar()
            listenOnSeekComplete()
            listenOnSeekChange()
            initTimer()
            playVideo()
        }
    }

    override fun setupFragmentBinding() = Unit

    override fun provideViewModel(): BaseViewModel? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(VIDEO_URL, videoUrl)
        outState.putFloat(MOTION_SCENE_PROGRESS, b.root.progress)
    }

    override fun onPause() {
        Timber.d("onPause called")
        motionProgress = b.root.progress
        super.onPause()
        // This is the lifecycle pause and also the button's pause action, so both paths stop the
        // player and the timer.
        mediaPlayer?.let {
            try {
                if (it.isPlaying) {
                    it.pause()
                }
            } catch (e: Exception) {
                Timber.d(e)
                initMediaPlayer()
            }
        }
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The default onVideoPrepared=false means a resume toggles between play_state and
        // play_state_loading and leaves other states alone.
        animateMotionScene()
        Timber.d("onResume called")
    }

    private fun playVideo() {
        mediaPlayer?.let {
            // For example, with progressIndicator at 5000 it seeks to 5000 ms, and the
            // seek-complete listener then starts playback.
            if (progressIndicator != 0) {
                seekToPosition()
            } else {
                try {
                    if (!it.isPlaying) {
                        it.start()
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    initMediaPlayer()
                }
            }
        } ?: initMediaPlayer()
    }

    private fun animateMotionScene(onVideoPrepared: Boolean = false) {
        b.root.run {
            // Each branch fixes the transition and snaps progress to the opposite end before
            // animating. Only the prepared callback runs start_state to finish_loading_state.
            when (currentState) {
                R.id.play_state -> {//go to back to the loading state
                    setTransition(R.id.play_state_loading, R.id.play_state)
                    progress = 0f
                    transitionToStart()
                }
                R.id.play_state_loading -> {//go to play state
                    setTransition(R.id.play_state_loading, R.id.play_state)
                    progress = 1f
                    transitionToEnd()
                }
                else -> {//finished loading
                    if (onVideoPrepared) {
                        setTransition(R.id.start_state, R.id.finish_loading_state)
                        transitionToEnd()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun initTimer() {
        // A cancelled java.util.Timer cannot be rescheduled, so a new one is created each time,
        // and cancelling first keeps a single ticking task.
        timer?.cancel()
        timer = Timer(VIDEO_TIMER)
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The timer ticks at once and then every 200 ms on its own thread. Each tick
                // launches in lifecycleScope, which is cancelled when the fragment is destroyed.
                lifecycleScope.launch { publishMediaProgress() }
            }
        }, 0, 200)
    }

    private suspend fun publishMediaProgress() {
        // The player and the views are touched on the main thread, not on the timer thread.
        withContext(Dispatchers.Main) {
            mediaPlayer?.let {
                try {
                    // Updates are skipped while paused or dragging. For example, at 12,345 ms of
                    // playback, progressIndicator and the seek bar both become 12345.
                    if (it.isPlaying && !userInteraction) {
                        progressIndicator = it.currentPosition
                        b.seekBar.progress = progressIndicator
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    initMediaPlayer()
                }
            }
        }
    }

    private fun initSeekBar() {
        // Seek bar units are milliseconds, matching currentPosition and seekTo; the max is 0
        // without a player.
        b.seekBar.max = mediaPlayer?.duration ?: 0
    }

    private fun listenOnSeekComplete() {
        mediaPlayer?.setOnSeekCompleteListener {
            // Every completed seek resumes playback and switches the button out of its play state,
            // including seeks made while paused.
            it.start()
            b.playButton.isSelected = false
        }
    }

    private fun listenForVideoEndAction() {
        mediaPlayer?.setOnCompletionListener {
            // The shown position rewinds to 0 and the button returns to its play state.
            progressIndicator = 0
            b.playButton.isSelected = true
            b.seekBar.progress = progressIndicator
        }
    }

    private fun listenOnSeekChange() {
        b.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This also fires for the timer's own updates (fromUser false), which write back
                // the same value.
                progressIndicator = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userInteraction = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                userInteraction = false
                // After this seek, the seek-complete listener resumes playback.
                seekToPosition()//seek to the selected video position
            }
        })
    }

    private fun seekToPosition() {
        try {
            mediaPlayer?.let {
                // API 26+ can seek to the closest frame using a Long position. Older versions use
                // the Int overload, which may land on a nearby sync frame.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.seekTo(
                        progressIndicator.toLong(),
                        MediaPlayer.SEEK_CLOSEST
                    )
                } else {
                    it.seekTo(progressIndicator)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    companion object {
        /**
         * Key used for both the intent extra and the saved instance state.
         */
        const val VIDEO_URL = "video_url"
        const val VIDEO_TIMER = "video_time"
        const val MOTION_SCENE_PROGRESS = "motion_progress"
        fun newInstance() = VideoFragment()
    }

}
