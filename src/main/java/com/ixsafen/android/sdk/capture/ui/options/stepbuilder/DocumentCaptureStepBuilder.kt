/*
 * Collects a document type, fixed at creation, and an optional country, then turns them into a
 * CAPTURE_DOCUMENT FlowStep with video left false.
 */
package com.ixsafen.android.sdk.capture.ui.options.stepbuilder

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.utils.CountryCode

/** Builds a document capture step for one document type, optionally of one country. */
class DocumentCaptureStepBuilder private constructor(private val documentType: DocumentType) {
    private var countryCode: CountryCode? = null

    /**
     * Returns the same builder for chaining; when called more than once, the last country wins.
     */
    fun withCountry(countryCode: CountryCode) = apply { this.countryCode = countryCode }

    /**
     * Without withCountry, the step's country is null.
     */
    fun build() = FlowStep(FlowStep.Action.CAPTURE_DOCUMENT, documentType, countryCode)

    companion object {
        @JvmStatic
        fun forDrivingLicence() = DocumentCaptureStepBuilder(DocumentType.DRIVING_LICENCE)
    }
}
