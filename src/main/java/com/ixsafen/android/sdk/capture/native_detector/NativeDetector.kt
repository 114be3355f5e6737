package com.ixsafen.android.sdk.capture.native_detector

/** Finds a document's edges in camera frames. */
class NativeDetector
