package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface

import android.media.MediaCodec
import android.os.Build
import android.view.Surface

/**
 * Whether the recorder records from a persistent input surface (API 23+, when the codec gives
 * one): that surface outlives recorder resets, so the camera session can keep it.
 */
internal class IsPersistentSurfaceSupportedUseCase(private val sdkInt: Int = Build.VERSION.SDK_INT) {

    val persistentSurface: Surface? by lazy(LazyThreadSafetyMode.NONE) {
        if (sdkInt >= Build.VERSION_CODES.M) MediaCodec.createPersistentInputSurface() else null
    }

    operator fun invoke(): Boolean = persistentSurface != null
}
