package com.ixsafen.android.sdk.capture.upload

import java.io.Serializable

/** What a completed flow captured: the upload id of each document side and of the face capture. */
data class Captures(
    val documentUploadIds: List<String> = emptyList(),
    val faceUploadId: String? = null
) : Serializable
