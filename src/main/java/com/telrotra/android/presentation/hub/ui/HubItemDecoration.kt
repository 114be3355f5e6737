/*
 * Adds spacing around each hub item in a RecyclerView, choosing it from the item's adapter
 * position. With moreThanTwoServices set, positions cycle through three columns, so the outer
 * columns get ITEM_PADDING on one side and the middle gets CENTER_ITEM_PADDING on both. Otherwise,
 * positions alternate between two columns with inner-side spacing.
 */
package com.telrotra.android.presentation.hub.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.shared.extensions.getPx

class HubItemDecoration(private val moreThanTwoServices: Boolean) : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * Computed once with getPx when the companion initializes.
         */
        private var ITEM_PADDING = 8.getPx()
        private var LARGE_ITEM_PADDING = 6.getPx()
        private var CENTER_ITEM_PADDING = 4.getPx()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        // Positions without a binding are skipped, leaving outRect unchanged.
        if (position == RecyclerView.NO_POSITION) return

        if (moreThanTwoServices) {
            // Example: position 4 gives 4 % 3 = 1, the center case.
            when (position % 3) {
                0 -> {
                    // Right border
                    outRect.set(0, LARGE_ITEM_PADDING, ITEM_PADDING, LARGE_ITEM_PADDING)
                }
                1 -> {
                    // Center
                    outRect.set(
                        CENTER_ITEM_PADDING,
                        LARGE_ITEM_PADDING,
                        CENTER_ITEM_PADDING,
                        LARGE_ITEM_PADDING
                    )
                }
                else -> {
                    // Left border
                    outRect.set(ITEM_PADDING, LARGE_ITEM_PADDING, 0, LARGE_ITEM_PADDING)
                }
            }
        } else {
            // Position 3 is odd, so it gets left and bottom spacing only.
            if (position % 2 == 1) {
                outRect.set(LARGE_ITEM_PADDING, 0, 0, LARGE_ITEM_PADDING)
            } else {
                outRect.set(0, 0, LARGE_ITEM_PADDING, LARGE_ITEM_PADDING)
            }
        }
    }
}
