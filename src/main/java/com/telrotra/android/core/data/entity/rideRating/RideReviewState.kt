/*
 * Enumerates ten review states; declaration order fixes each constant's ordinal, so reordering
 * them changes ordinal values.
 */
package com.telrotra.android.core.data.entity.rideRating

enum class RideReviewState {
    INIT,
    BAD_REVIEW,
    GOOD_REVIEW,
    FIVE_STAR,
    REASON_SELECTED,
    OTHER_SELECTED,
    WRITE_REVIEW,
    REVIEW_SUBMITTED,
    REVIEW_SUBMITTED_FIVE_STAR,
    BAD_REVIEW_WITH_MISSING_REASONS
}
