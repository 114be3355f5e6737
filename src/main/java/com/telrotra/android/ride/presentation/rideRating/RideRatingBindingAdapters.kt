/*
 * Binding adapters that drive a ride rating screen from one RideReviewState value and a list of
 * reason keys. Each state adapter maps the state to the visibility, text or enabled flag of a
 * single view. A null state leaves that view as it was. The reason adapter fills a chip group and
 * keeps the last rendered list in a view tag, so it rebuilds the chips only when the list content
 * changes.
 */
package com.telrotra.android.ride.presentation.rideRating

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.rideRating.RideReviewState
import com.telrotra.android.core.shared.extensions.getStringValueById

/**
 * With requireAll set to true, data binding calls this only when a layout sets both attributes.
 */
@BindingAdapter(value = ["onRatingReasons", "onRatingReasonClick"], requireAll = true)
fun ChipGroup.onRatingReason(items: List<String>?, onRatingClickAction: ((String) -> Unit)?) {

    // A null or empty list returns early without removing any chips, so chips from an earlier list
    // stay on screen.
    if (items == null || items.isEmpty()) return

    // Lists are compared by content, so rebinding an equal list skips recreating every chip.
    val currentChipTextList = getTag(R.id.rating_reason) as List<String>?

    if (currentChipTextList != null && currentChipTextList.isNotEmpty() && currentChipTextList == items) return

    removeAllViews()
    val states = ContextCompat.getColorStateList(context, R.color.color_chip_bg)
    for (item in items) {
        val chip = LayoutInflater.from(context).inflate(R.layout.chip_layout, this, false) as Chip
        chip.chipBackgroundColor = states
        chip.text = chip.context.getStringValueById(item, item)
        chip.tag = item
        // The callback gets the raw key stored in the tag, not the text shown on the chip.
        chip.setOnClickListener { onRatingClickAction?.invoke(item) }

        addView(chip)
    }
    // The tag is set only after all chips are added, so the next call compares against the list
    // actually rendered.
    setTag(R.id.rating_reason, items)
}

@BindingAdapter("bingInfoVisibility")
fun View.bingInfoVisibility(
    rideReviewState: RideReviewState?,
) {
    rideReviewState ?: return

    // This view shows for INIT, FIVE_STAR, GOOD_REVIEW and BAD_REVIEW_WITH_MISSING_REASONS, and is
    // hidden for BAD_REVIEW, for example.
    this.visibility = if (rideReviewState == RideReviewState.INIT
        || rideReviewState == RideReviewState.FIVE_STAR
        || rideReviewState == RideReviewState.GOOD_REVIEW
        || rideReviewState == RideReviewState.BAD_REVIEW_WITH_MISSING_REASONS
    ) {
        View.VISIBLE
    } else {
        View.GONE
    }
}


@BindingAdapter("bingRateBarVisibility")
fun View.bingRateBarVisibility(
    rideReviewState: RideReviewState?,
) {
    rideReviewState ?: return

    // The rate bar hides only in WRITE_REVIEW, which is exactly when bingWriteReviewVisibility
    // shows its view.
    this.visibility = if (rideReviewState != RideReviewState.WRITE_REVIEW) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("bingReviewTitle")
fun TextView.bingReviewTitle(
    rideReviewState: RideReviewState?,
) {
    rideReviewState ?: return

    text=  context.getString(
        when (rideReviewState) {
            RideReviewState.WRITE_REVIEW -> {
                R.string.care_to_share
            }
            else -> {
                R.string.rideSummary
            }
        }
    )
}

@BindingAdapter("bingReviewButtonState")
fun MaterialButton.bingReviewButtonState(
    rideReviewState: RideReviewState?,
) {
    rideReviewState ?: return
    text =
        context.getString(
            when (rideReviewState) {
                RideReviewState.OTHER_SELECTED -> {
                    R.string.write_review
                }
                else -> {
                    R.string.submitReview
                }
            }
        )
    // The button is disabled only in INIT and BAD_REVIEW, so BAD_REVIEW_WITH_MISSING_REASONS
    // leaves it enabled.
    isEnabled =
        (rideReviewState != RideReviewState.INIT && rideReviewState != RideReviewState.BAD_REVIEW)
}

@BindingAdapter("bingTitleLineVisibility")
fun View.bingTitleLineVisibility(
    rideReviewState: RideReviewState?,
) {
    rideReviewState ?: return

    // These are the same states as in bingBadReviewVisibility plus WRITE_REVIEW. In WRITE_REVIEW
    // this line shows while the bad review view is hidden.
    this.visibility = if (rideReviewState == RideReviewState.BAD_REVIEW
        || rideReviewState == RideReviewState.REASON_SELECTED
        || rideReviewState == RideReviewState.OTHER_SELECTED
        || rideReviewState == RideReviewState.WRITE_REVIEW
    ) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("bingBadReviewVisibility")
fun View.bingBadReviewVisibility(
    rideReviewState: RideReviewState?,
) {
    rideReviewState ?: return

    this.visibility = if (rideReviewState == RideReviewState.BAD_REVIEW
        || rideReviewState == RideReviewState.REASON_SELECTED
        || rideReviewState == RideReviewState.OTHER_SELECTED
    ) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("bingWriteReviewVisibility")
fun View.bingWriteReviewVisibility(
    rideReviewState: RideReviewState?,
) {
    rideReviewState ?: return

    this.visibility = if (rideReviewState == RideReviewState.WRITE_REVIEW) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
