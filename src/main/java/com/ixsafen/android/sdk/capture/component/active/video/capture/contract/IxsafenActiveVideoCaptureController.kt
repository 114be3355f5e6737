package com.ixsafen.android.sdk.capture.component.active.video.capture.contract

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

/** What [IxsafenActiveVideoCaptureView.configure] hands back: the running capture. */
@InternalIxsafenApi
interface IxsafenActiveVideoCaptureController {
    /** Drops the current recording and waits for an aligned face again (record again). */
    fun reset()
}
