package com.telrotra.android.core.data.entity.product

/**
 * Returned by remainingTrips when availableTrips is null.
 */
const val LEGACY_USER_VALUE = -1
