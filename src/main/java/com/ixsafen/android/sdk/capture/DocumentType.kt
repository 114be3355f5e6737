package com.ixsafen.android.sdk.capture

/** The identity documents that a capture flow accepts. */
enum class DocumentType {
    PASSPORT,
    DRIVING_LICENCE,
    NATIONAL_IDENTITY_CARD,
    RESIDENCE_PERMIT
}
