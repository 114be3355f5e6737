package com.ixsafen.android.sdk.capture.ui.camera.util

/** Decides when a document in the frame is steady enough to be captured by itself. */
class DocumentAutoCaptureHelper
