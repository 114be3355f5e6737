package com.ixsafen.android.sdk.capture.errors

/** An error that ends a capture flow. */
open class IxsafenException(message: String) : Exception(message)
