package com.ixsafen.android.sdk.capture.flow

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.ixsafen.api.client.data.DocSide
import java.io.Serializable

/** What one document capture took: the document's type, country, side and format. */
data class CaptureStepDataBundle(
    val documentType: DocumentType,
    val countryCode: CountryCode?,
    val docSide: DocSide,
    val documentFormat: DocumentFormat?
) : Serializable
