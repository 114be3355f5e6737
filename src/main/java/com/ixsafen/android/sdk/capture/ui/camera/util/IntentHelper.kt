/*
 * Stores and reads a CaptureStepDataBundle under one intent extra key, so the code that writes a
 * capture's result and the code that reads it agree on where the bundle lives.
 */
package com.ixsafen.android.sdk.capture.ui.camera.util

import android.content.Intent
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

/** Reads and writes the document data that a capture's result intent carries. */
object IntentHelper {
    private const val EXTRA_DOCUMENT_DATA = "ixsafen_document_data"

    @JvmStatic
    fun putDocumentDataBundle(intent: Intent, bundle: CaptureStepDataBundle): Intent =
        intent.putExtra(EXTRA_DOCUMENT_DATA, bundle)

    /**
     * Returns null when the extra is missing, unlike getDocumentDataBundle, whose cast throws in
     * that case.
     */
    @JvmStatic
    fun getDocTypeFrom(intent: Intent): DocumentType? =
        (intent.getSerializableExtra(EXTRA_DOCUMENT_DATA) as? CaptureStepDataBundle)?.documentType

    @JvmStatic
    fun getDocumentDataBundle(intent: Intent): CaptureStepDataBundle =
        intent.getSerializableExtra(EXTRA_DOCUMENT_DATA) as CaptureStepDataBundle
}
