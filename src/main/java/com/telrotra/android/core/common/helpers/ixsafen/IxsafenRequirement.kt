/*
 * Lists the verification requirements that Gson maps from their SerializedName strings to enum
 * entries. Each entry supplies either a capture step for the flow that IxsafenManager builds or
 * only a label suffix. The steps are built once, when the enum class is initialized.
 */
package com.telrotra.android.core.common.helpers.ixsafen

import com.google.gson.annotations.SerializedName
import com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureStepBuilder
import com.ixsafen.android.sdk.capture.utils.CountryCode

/**
 * Maps each serialized requirement name to an Ixsafen capture step. Age values carry only a label
 * suffix, so their step is null. drivingLicence marks the licence-specific document steps.
 */
enum class IxsafenRequirement(val step: FlowStep? = null, val suffix: String? = null, val drivingLicence: Boolean = false) {
    @SerializedName("document") DOCUMENT(FlowStep.CAPTURE_DOCUMENT),
    /**
     * Uses the same plain document step as DOCUMENT; the two differ only in their serialized name.
     */
    @SerializedName("document_with_address_information") DOCUMENT_WITH_ADDRESS_INFORMATION(
        FlowStep.CAPTURE_DOCUMENT
    ),
    @SerializedName("facial_similarity_photo") FACIAL_SIMILARITY_PHOTO(FlowStep.CAPTURE_FACE),
    /**
     * Same face step as FACIAL_SIMILARITY_PHOTO, reached through a different serialized name.
     */
    @SerializedName("facial_similarity_photo_fully_auto") FACIAL_SIMILARITY_PHOTO_FULLY_AUTO(
        FlowStep.CAPTURE_FACE
    ),
    @SerializedName("facial_similarity_video") FACIAL_SIMILARITY_VIDEO(
        FaceCaptureStepBuilder.forVideo().build()
    ),
    /**
     * Restricts the driving licence capture to the US, while the next entry accepts any country.
     */
    @SerializedName("us_driving_licence") US_DRIVING_LICENCE(DocumentCaptureStepBuilder.forDrivingLicence()
        .withCountry(CountryCode.US).build(), drivingLicence = true
    ),
    @SerializedName("document_with_driving_licence_information") DOCUMENT_WITH_DRIVING_LICENCE_INFORMATION(
        DocumentCaptureStepBuilder.forDrivingLicence().build(), drivingLicence = true
    ),
    /**
     * These entries leave step null, so getSteps in IxsafenManager filters them out of any flow.
     */
    @SerializedName("document_age_14") DOCUMENT_AGE_14(suffix = " (+14)"),
    @SerializedName("document_age_15") DOCUMENT_AGE_15(suffix = " (+15)"),
    @SerializedName("document_age_16") DOCUMENT_AGE_16(suffix = " (+16)"),
    @SerializedName("document_age_18") DOCUMENT_AGE_18(suffix = " (+18)");
}
