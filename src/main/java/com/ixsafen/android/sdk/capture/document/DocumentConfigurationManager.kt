package com.ixsafen.android.sdk.capture.document

import com.ixsafen.android.sdk.capture.DocumentFormat
import com.ixsafen.android.sdk.capture.DocumentType

/** What a document type needs before its capture: the issuing country, and which format it comes in. */
class DocumentConfigurationManager {

    /** Passports are read the same everywhere; other documents differ by country. */
    fun isCountrySelectionNeeded(documentType: DocumentType) = documentType != DocumentType.PASSPORT

    fun documentFormat(documentType: DocumentType): DocumentFormat =
        if (documentType == DocumentType.PASSPORT) DocumentFormat.FOLDED else DocumentFormat.CARD
}
