package com.ixsafen.android.sdk.capture.internal.util

/** The SDK's lifecycle observer: every callback has an empty default. */
interface DefaultLifecycleObserver : androidx.lifecycle.DefaultLifecycleObserver
