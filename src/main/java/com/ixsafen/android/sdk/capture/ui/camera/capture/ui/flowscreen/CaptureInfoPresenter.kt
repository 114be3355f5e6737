package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen

/** Presents the hints shown on the capture screen. */
class CaptureInfoPresenter
