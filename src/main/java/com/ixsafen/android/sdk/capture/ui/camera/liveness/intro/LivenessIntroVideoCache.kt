package com.ixsafen.android.sdk.capture.ui.camera.liveness.intro

import android.content.Context

/** Keeps the liveness intro videos in the app's cache. */
class LivenessIntroVideoCache(private val context: Context)
