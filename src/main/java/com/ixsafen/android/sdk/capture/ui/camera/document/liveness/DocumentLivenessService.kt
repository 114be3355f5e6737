package com.ixsafen.android.sdk.capture.ui.camera.document.liveness

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.network.IxsafenApiService

/** Checks through the v4 API that a captured document is a live one. */
class DocumentLivenessService(
    private val apiV4Service: IxsafenApiService,
    private val schedulersProvider: SchedulersProvider
)
