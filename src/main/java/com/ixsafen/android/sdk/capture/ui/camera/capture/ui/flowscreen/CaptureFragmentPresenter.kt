package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector
import com.ixsafen.android.sdk.capture.ui.camera.util.DocumentAutoCaptureHelper

/** Presents the document capture screen: edge detection and auto capture. */
class CaptureFragmentPresenter(
    private val nativeDetector: NativeDetector,
    private val autocaptureHelper: DocumentAutoCaptureHelper,
    private val schedulersProvider: SchedulersProvider
)
