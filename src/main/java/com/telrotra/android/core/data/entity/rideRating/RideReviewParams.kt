/*
 * Bundles a nullable trip id with the review data so it can be passed wherever BaseParams is
 * expected.
 */
package com.telrotra.android.core.data.entity.rideRating

import com.telrotra.android.core.shared.usecase.BaseParams

data class RideReviewParams(
        val tripId: String?,
        val rideReviewData: RideReviewData
) : BaseParams
