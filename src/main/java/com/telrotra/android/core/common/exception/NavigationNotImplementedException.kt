package com.telrotra.android.core.common.exception

/**
 * Thrown when a screen expects fragment navigation but no navigation controller was set up.
 */
class NavigationNotImplementedException(message: String, cause: Throwable) : RuntimeException(message, cause)
