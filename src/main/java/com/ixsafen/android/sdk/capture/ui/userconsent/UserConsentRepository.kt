package com.ixsafen.android.sdk.capture.ui.userconsent

/** Where the user's consent to the identity check is read and recorded. */
class UserConsentRepository
