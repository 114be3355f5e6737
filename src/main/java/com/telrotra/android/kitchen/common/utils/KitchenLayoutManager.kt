/*
 * Lays out the kitchen feed grid and adds a smooth scroll that can land a target row at a chosen
 * offset and speed. When the layout manager is attached to a KitchenRecyclerView, headers, section
 * titles and restaurants take the full row, while categories and meals take half. The public
 * smoothScrollToPosition first jumps to a row a few positions from the target, then posts the
 * override, whose scroller snaps the target to the top plus offset. The offset and
 * scrollingSpeedStep fields are set by the public method and read by that scroller, so scrolls
 * started through RecyclerView directly reuse whatever values were set last.
 */
package com.telrotra.android.kitchen.common.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.shared.extensions.getScreenWidth
import com.telrotra.android.kitchen.common.custom.KitchenRecyclerView
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.core.common.helpers.KitchenRenderType
import kotlin.math.abs

class KitchenLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

	private var offset = 0
	private var scrollingSpeedStep: Double = 1.0

	/**
	 * This only ever grows the view. For example, a 1080-px screen gives 1080 / 5 * 6 = 1296 in
	 * integer math, and any header shorter than that is raised to it.
	 */
	fun setHeaderMinHeight(view: View?) {
		if (view != null) {
			val targetHeight: Int = view.height
			val minHeight: Int = getScreenWidth() / 5 * 6
			if (targetHeight < minHeight) {
				val params: ViewGroup.LayoutParams = view.layoutParams
				params.height = minHeight
				view.layoutParams = params
			}
		}
	}

	override fun onAttachedToWindow(view: RecyclerView?) {
		super.onAttachedToWindow(view)
		if (view == null) {
			return
		}
		if (view !is KitchenRecyclerView) {
			return
		}

		// Installed only for a KitchenRecyclerView. Every adapter item must be a KitchenItem, or
		// the cast throws. With spanCount 2, a half-width item takes span 1, so two fit per row.
		// An odd count rounds down, so 3 gives 1. The HEADER branch also resizes the header's view
		// whenever that view is bound.
		spanSizeLookup = object : SpanSizeLookup() {
			override fun getSpanSize(position: Int): Int {
				val item = view.kitchenAdapter.getItems()[position] as KitchenItem
				return when (item.renderType) {
					KitchenRenderType.HEADER -> {
						setHeaderMinHeight(view.findViewHolderForAdapterPosition(position)?.itemView)
						spanCount
					}
					KitchenRenderType.SECTION_TITLE -> spanCount
					KitchenRenderType.CATEGORY -> spanCount / 2
					KitchenRenderType.RESTAURANT -> spanCount
					KitchenRenderType.MEAL -> spanCount / 2
					else -> spanCount
				}
			}
		}
	}


	/*
	Allows more precise control over the first position for smooth scroll.
	Also allows setting an offset.
	 */
	fun smoothScrollToPosition(recyclerView: KitchenRecyclerView, target: Int, first: Int = findFirstCompletelyVisibleItemPosition(), offset: Int) {
		this.offset = offset
		var firstVisibleItemPosition = first
		val targetViewTypeIndex = target

		// Sets how many rows the smooth scroll may cover after the jump. Position 0 gets a longer
		// run.
		val extraSpace = if (target == 0) 10 else 3

		val diff = firstVisibleItemPosition - targetViewTypeIndex

		if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
			// For example, with first 20 and target 5, diff is 15, which exceeds 3, so the list
			// jumps to 8 and then smooth-scrolls three rows.
			if (diff > extraSpace) {
				firstVisibleItemPosition = targetViewTypeIndex + extraSpace
			} else if (diff < -extraSpace) {
				firstVisibleItemPosition = targetViewTypeIndex - extraSpace
			}
		} else {
			// Nothing is fully visible: jump near the start before smooth scrolling
			firstVisibleItemPosition = extraSpace
		}

		// Any move of more than six rows, such as the diff of 15 above, raises the speed step to
		// 1.2.
		this.scrollingSpeedStep = if (abs(diff) > 6) 1.2 else 1.0

		if (firstVisibleItemPosition != first) {
			scrollToPosition(firstVisibleItemPosition)
		}

		// The smooth scroll is posted so it starts after the instant jump has been requested. It
		// runs through the override below with a null state.
		recyclerView.post {
			smoothScrollToPosition(recyclerView,
					null,
					target)
		}
	}

	override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
		val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
			override fun getVerticalSnapPreference(): Int {
				return SNAP_TO_START
			}

			// SNAP_TO_START aligns the target's top with the list's top, and adding offset shifts
			// the stopping point by that many extra pixels.
			override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
				return super.calculateDyToMakeVisible(view, snapPreference) + offset
			}

			// Dividing by the step shortens the time per pixel, so a step of 1.2 covers the same
			// distance in about 1/1.2 of the time.
			override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
				return (super.calculateSpeedPerPixel(displayMetrics) / scrollingSpeedStep).toFloat()
			}
		}
		linearSmoothScroller.targetPosition = position
		startSmoothScroll(linearSmoothScroller)
	}




}
