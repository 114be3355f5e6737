/*
 * Pairs a rating with a nullable comment and, unlike RideReviewData, carries no reasons list.
 */
package com.telrotra.android.core.data.entity.rideRating

data class RideReviewDataRemote(
    val rating: Int,
    val comment: String?
)
