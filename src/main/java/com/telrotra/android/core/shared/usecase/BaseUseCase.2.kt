package com.telrotra.android.core.shared.usecase

/**
 * Shared marker string; refer to this constant rather than repeating the literal.
 */
const val DEFAULT_VALUE = "default_value"
