package com.ixsafen.android.sdk.capture.ui.widget

/** Hears what the video player does: started, paused, finished, or failed. */
interface ScalableVideoPlayerListener {
    fun onVideoStarted()
    fun onVideoPaused()
    fun onVideoFinished()
    fun onVideoError()
}
