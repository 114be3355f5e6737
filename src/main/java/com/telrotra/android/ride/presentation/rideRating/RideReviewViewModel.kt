/*
 * Drives a post-ride rating screen as a state machine over RideReviewState, published through
 * reviewState next to the trip summary in rideInfo. The screen first calls setupRideInfo and
 * setupReasons. It then feeds star changes into onRatingChange and reason taps into
 * onRatingAction, and each of these rewrites the draft RideReviewData and picks the next state
 * from the current one. onSubmitClicked either asks for a written review when the other reason is
 * picked or posts the draft through PostRideReviewUseCase and moves to a submitted state.
 */
package com.telrotra.android.ride.presentation.rideRating

import com.telrotra.android.core.data.entity.rideRating.RideInfo
import com.telrotra.android.core.data.entity.rideRating.RideReviewData
import com.telrotra.android.core.data.entity.rideRating.RideReviewParams
import com.telrotra.android.core.data.entity.rideRating.RideReviewState
import com.telrotra.android.core.shared.extensions.addOrRemove
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.ride.domain.interactor.moto.PostRideReviewUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reason key appended after the offered reasons; once it is picked, the flow takes an extra
 * write-review step before posting.
 */
private const val OTHER_REASON = "other"

class RideReviewViewModel(
    private val postRideReviewUseCase: PostRideReviewUseCase,
) : BaseViewModel() {

    private var tripId: String? = null
    /**
     * Draft that is posted on submit; rating changes replace it with copies, so picked reasons and
     * the comment survive only while the state shows a reason already in play.
     */
    private var rideReviewData = RideReviewData()
    /**
     * Reasons offered to the user, as opposed to rideReviewData.reasons, which holds the ones
     * picked.
     */
    private val _reasons = mutableListOf<String>()
    private val _rideReviewState = mutableStateFlowOf<RideReviewState>()
    val reviewState = _rideReviewState.asStateFlow()

    private val _rideInfo = mutableStateFlowOf<RideInfo>()
    val rideInfo = _rideInfo.asStateFlow()

    val reasons: List<String> get() = _reasons

    init {
        _rideReviewState.value = RideReviewState.INIT
    }

    /**
     * A picked other reason outranks any other pick; with no picks left the state falls back to
     * the rating, so unpicking the last reason from REASON_SELECTED at 2 stars gives BAD_REVIEW,
     * because getBadReviewState still sees the old state but an empty list.
     */
    val onRatingAction: (String) -> Unit = {
        rideReviewData.reasons.addOrRemove(it)
        _rideReviewState.value =
            when {
                rideReviewData.reasons.contains(OTHER_REASON) -> RideReviewState.OTHER_SELECTED
                rideReviewData.reasons.isNotEmpty() -> RideReviewState.REASON_SELECTED
                else -> getRatingState()
            }
    }

    fun setupRideInfo(
        tripId: String?,
        tripDistance: String,
        tripDuration: String,
        tripCost: String,
    ) {
        this.tripId = tripId
        _rideInfo.value =
            RideInfo(
                duration = tripDuration,
                distance = tripDistance,
                cost = tripCost,
            )
    }

    /**
     * Keeps picked reasons and the comment only while the state is REASON_SELECTED, OTHER_SELECTED
     * or BAD_REVIEW; from GOOD_REVIEW, for example, choosing 2 stars clears them, and with reasons
     * offered getBadReviewState then yields BAD_REVIEW.
     */
    fun onRatingChange(value: Int) {
        rideReviewData =
            if (_rideReviewState.value == RideReviewState.REASON_SELECTED ||
                _rideReviewState.value == RideReviewState.OTHER_SELECTED ||
                _rideReviewState.value == RideReviewState.BAD_REVIEW
            ) {
                rideReviewData.copy(rating = value)
            } else {
                rideReviewData.copy(rating = value, reasons = mutableListOf(), comment = null)
            }

        _rideReviewState.value = getRatingState()
    }

    /**
     * One or two stars count as bad, five as FIVE_STAR, and any other value, 0 included, as
     * GOOD_REVIEW; the empty check here is on the offered reasons, not the picked ones.
     */
    private fun getRatingState(): RideReviewState {
        return when (rideReviewData.rating) {
            1, 2 ->
                if (reasons.isEmpty()) {
                    RideReviewState.BAD_REVIEW_WITH_MISSING_REASONS
                } else {
                    getBadReviewState()
                }
            5 ->
                RideReviewState.FIVE_STAR
            else ->
                RideReviewState.GOOD_REVIEW
        }
    }

    /**
     * Reads the state before the caller overwrites it, so a non-empty pick list keeps
     * REASON_SELECTED or OTHER_SELECTED across a change between 1 and 2 stars.
     */
    private fun getBadReviewState(): RideReviewState {
        return if (_rideReviewState.value == RideReviewState.REASON_SELECTED &&
            rideReviewData.reasons.isNotEmpty()
        ) {
            RideReviewState.REASON_SELECTED
        } else if (
            _rideReviewState.value == RideReviewState.OTHER_SELECTED &&
            rideReviewData.reasons.isNotEmpty()
        ) {
            RideReviewState.OTHER_SELECTED
        } else {
            RideReviewState.BAD_REVIEW
        }
    }

    /**
     * With other picked, the first call only stores the comment and moves to WRITE_REVIEW; the
     * next call, now outside OTHER_SELECTED, posts the draft with the latest comment.
     */
    fun onSubmitClicked(comment: String) {
        rideReviewData.comment = comment
        if (_rideReviewState.value == RideReviewState.OTHER_SELECTED) {
            _rideReviewState.value = RideReviewState.WRITE_REVIEW
        } else {
            submitReview()
        }
    }

    private fun submitReview() {
        // The result block is empty and finishRating runs straight after, so the state shown does
        // not depend on the outcome of the post.
        postRideReviewUseCase(RideReviewParams(tripId, rideReviewData)).withResultData { }
        finishRating()
    }

    private fun finishRating() {
        _rideReviewState.value =
            if (_rideReviewState.value == RideReviewState.FIVE_STAR) {
                RideReviewState.REVIEW_SUBMITTED_FIVE_STAR
            } else {
                RideReviewState.REVIEW_SUBMITTED
            }
    }

    /**
     * Adds to the offered list rather than replacing it, and appends the other key only when the
     * given list has entries.
     */
    fun setupReasons(list: List<String>) {
        _reasons.addAll(list)
        if (list.isNotEmpty()) {
            _reasons.add(OTHER_REASON)
        }
    }
}
