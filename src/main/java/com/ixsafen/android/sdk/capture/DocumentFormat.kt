package com.ixsafen.android.sdk.capture

/** Whether a document is a card or a folded (booklet) document. */
enum class DocumentFormat {
    CARD,
    FOLDED
}
