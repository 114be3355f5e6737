package com.telrotra.android.ride.data.mappers

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.rideRating.RideReviewData
import com.telrotra.android.core.data.entity.rideRating.RideReviewDataRemote

/**
 * Joins review reasons and the trailing comment into one string; the surrounding spaces are part
 * of the separator.
 */
internal const val SEPARATOR = " !break! "

/**
 * Maps the local review to the request body; a comment is sent only together with at least one
 * reason.
 */
class RideReviewMapper : BaseMapper<RideReviewData, RideReviewDataRemote> {

    override fun map(input: RideReviewData): RideReviewDataRemote {
        // comment is set only for a rating outside 3..5 with at least one reason; otherwise
        // it is null and any comment is dropped.
        return RideReviewDataRemote(
            rating = input.rating,
            comment = if ((input.rating < 3 || input.rating > 5) && input.reasons.isNotEmpty()) {
                // Reasons ["a", "b"] with comment "c" give "a !break! b !break! c"; a null or
                // empty comment adds nothing.
                input.reasons.joinToString(separator = SEPARATOR).let { s ->
                    input.comment?.let { if (it.isNotEmpty()) s + SEPARATOR + it else null } ?: s
                }
            } else null
        )
    }
}
