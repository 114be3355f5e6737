/*
 * Holds a ride's duration, distance and cost, each kept as a String rather than a number.
 */
package com.telrotra.android.core.data.entity.rideRating

data class RideInfo(
        val duration: String,
        val distance: String,
        val cost: String
)
