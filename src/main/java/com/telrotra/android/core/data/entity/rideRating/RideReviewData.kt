/*
 * Mutable review draft whose rating defaults to 5, with a growable reasons list and an optional
 * comment.
 */
package com.telrotra.android.core.data.entity.rideRating

data class RideReviewData(
        var rating: Int = 5,
        val reasons: MutableList<String> = mutableListOf(),
        var comment: String? = null
)
