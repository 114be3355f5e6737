package com.ixsafen.android.sdk.capture.ui.options

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import java.io.Serializable

/**
 * One step of a custom capture flow: a document or a face capture, optionally narrowed to one
 * document type and country, or a face video instead of a photo. Equal steps are the same step.
 */
data class FlowStep(
    val action: Action,
    val documentType: DocumentType? = null,
    val countryCode: CountryCode? = null,
    val video: Boolean = false
) : Serializable {

    enum class Action { CAPTURE_DOCUMENT, CAPTURE_FACE }

    companion object {
        @JvmField
        val CAPTURE_DOCUMENT = FlowStep(Action.CAPTURE_DOCUMENT)

        @JvmField
        val CAPTURE_FACE = FlowStep(Action.CAPTURE_FACE)
    }
}
