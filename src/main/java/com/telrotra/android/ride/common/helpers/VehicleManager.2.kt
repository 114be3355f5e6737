package com.telrotra.android.ride.common.helpers

/**
 * Internal, so the value is visible only inside this module.
 */
internal const val LOCK_DURATION = 2L
